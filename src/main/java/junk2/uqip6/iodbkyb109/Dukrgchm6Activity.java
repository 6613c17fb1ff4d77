/*
 * Calls normalizeValue with a fixed double, ignores the result, and inflates its layout. All three
 * static methods return constants regardless of input.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dukrgchm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dukrgchm6Activity.normalizeValue(0.5735257010455291);
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_dukrgchm6);
    }

    /**
     * Returns 620774483 for any hint or channel count, including NaN or zero, since neither
     * argument is used.
     */
    public static int selectIndex(float indexHint, double channelCount) {
        return 620774483;
    }

    public static float normalizeValue(double rate) {
        return 0.20532215F;
    }

    public static long deriveToken(double partialRatio, boolean jitterEstimate) {
        return -8697217739108924094L;
    }
}
