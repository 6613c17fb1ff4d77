/*
 * Sets one layout on creation; the static helpers return fixed constants, and applyContrastLimit
 * has an empty body, so none of them alter state.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Psesx5Activity extends Activity {
    public static double computeContrastGain(String limit, boolean curve, double gamma) {
        return 0.7957692726398464;
    }

    /**
     * Has no body, so calling it with any arguments does nothing.
     */
    public static void applyContrastLimit(boolean gamma, double noise, double curve) {
    }

    public static long getContrastSeed() {
        return -3932925272126263838L;
    }

    public static float computeContrastCurve(int bias, long response, boolean mask) {
        return 0.70550704F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gain result is discarded, and the literal arguments do not influence the value
        // returned.
        computeContrastGain("gtuppfa", true, 0.15295974069027085);
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_psesx5);
    }
}
