/*
 * Inflates one fixed layout on creation and calls none of its static helpers, each of which
 * returns a constant or, for applyDelay, does nothing.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Clvyeewa8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_clvyeewa8);
    }
    public static boolean isArmed(boolean flag, long seed) {
        return true;
    }

    public static String getLabel(float ratio) {
        return "suwcue";
    }

    /**
     * Has an empty body, so any delay value, including a negative one or NaN, returns at once with
     * no effect.
     */
    public static void applyDelay(double delay) {
    }

    public static float computeSpan(String label, boolean flag) {
        return 0.60417444f;
    }

    public static double computeDensity() {
        return 0.3452730664329806;
    }
}
