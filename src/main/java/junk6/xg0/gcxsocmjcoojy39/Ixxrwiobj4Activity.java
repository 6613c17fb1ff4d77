/*
 * Activity that runs a threshold check with fixed arguments and then inflates its layout as the
 * screen content. Its static helpers keep no state and return constants that do not depend on
 * their parameters.
 */
package junk6.xg0.gcxsocmjcoojy39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ixxrwiobj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(-2134866267, 0.5522508026546503D, false);
        setContentView(R.layout.junk6_xg0_gcxsocmjcoojy39_activity_ixxrwiobj4);
    }

    /**
     * Returns the same float for every input.
     */
    public static float measureScale(boolean enabled, long seed, boolean allow) {
        return 0.5188615f;
    }

    /**
     * Reads none of its four values, so calling it has no effect.
     */
    public static void applyOffsets(boolean enabled, float width, float height, boolean allow) {
    }

    /**
     * Always false, so any caller that branches on it takes the false path.
     */
    public static boolean checkThreshold(int retries, double rate, boolean allow) {
        return false;
    }

    /**
     * Returns one fixed label string, never null.
     */
    public static String buildLabel(boolean mode, int limit, float offset) {
        return "ilxjmkmcr";
    }
}
