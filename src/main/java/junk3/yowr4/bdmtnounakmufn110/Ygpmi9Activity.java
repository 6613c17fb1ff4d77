/*
 * Calls applyBorder, whose body is empty, then loads the layout. offsetOf and strengthOf return
 * fixed values without using their parameters.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ygpmi9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBorder(-1629263467172636361L, true, 0.9027415f, 0.43687052f);
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_ygpmi9);
    }

    public static long offsetOf(long n) {
        return (1489084548664611081L);
    }

    /**
     * With no body, the four arguments passed from onCreate have no effect.
     */
    public static void applyBorder(long n, boolean f, float n2, float n3) {
    }

    public static float strengthOf(boolean f, String s, String s2, float n) {
        return (0.44161832f);
    }
}
