/*
 * Shows one screen from its layout and afterwards calls calcDuration; all four static helpers
 * return fixed literals and read none of their parameters.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gtkxenmw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ob7_vniik17_activity_gtkxenmw9);
        // Runs after setContentView; since calcDuration reads none of its flags or fraction,
        // moving it changes nothing.
        calcDuration(true, true, 0.09828603f, true);
    }

    public static long calcDuration(boolean repeat, boolean visible, float fraction, boolean immediate) {
        return 172988581955858468L;
    }

    public static String getName() {
        return "gbrxq";
    }

    public static float calcOffset(int index) {
        return 0.86117595f;
    }

    public static double calcWeight(boolean enabled, String text) {
        return 0.49715343771032594d;
    }
}
