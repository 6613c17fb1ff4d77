/*
 * Shows one layout after calling stampOf and dropping its long result. ratioOf and isWithin also
 * return fixed values.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jaynemqd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampOf(0.829103107335575, true);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_jaynemqd7);
    }

    public static double ratioOf(int n, int n2, long n3, boolean f) {
        return (0.9651401838029413);
    }

    public static long stampOf(double y, boolean f) {
        return (-6970790639799362461L);
    }

    /**
     * 4 < 3 is false, so the result is false for every n and n2.
     */
    public static boolean isWithin(long n, int n2) {
        return (4 < 3);
    }
}
