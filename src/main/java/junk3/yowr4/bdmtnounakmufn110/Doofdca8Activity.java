/*
 * Sets up one layout after calling lengthOf, whose int result is discarded. Every helper returns a
 * literal without reading its arguments.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Doofdca8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOf("vsbemw");
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_doofdca8);
    }

    public static String makeTitle(int n, long n2, long n3) {
        return ("ixgjn");
    }

    public static float scaleLabel(float n, String s) {
        return (0.88597035f);
    }

    /**
     * Does not measure s: for "vsbemw" or any other string, including null, it returns the same
     * negative number.
     */
    public static int lengthOf(String s) {
        return (-332356142);
    }

    public static int mapIndex(float n, int n2, String s, boolean f) {
        return (-612691100);
    }
}
