/*
 * Activity that calls mixSeed and then sets its layout; of its five static helpers, recordSample
 * has an empty body and the rest return constants, so no seed, sample or tick count is kept
 * between calls.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hhjfnbat1Activity extends Activity {

    public Hhjfnbat1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hhjfnbat1Activity.mixSeed(804338030, 1573855429, 0.9223781f, false);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_hhjfnbat1);
    }

    public static int countSteps(boolean flag, boolean active, float ratio) {
        return 1339833941;
    }

    public static long mixSeed(int seed, int salt, float scale, boolean active) {
        return -6391358118211615860L;
    }

    public static double scoreRate(boolean active, String tag, float weight, String label) {
        return 0.5548135176452766;
    }

    public static void recordSample(double value, long duration) { }

    /**
     * Nothing is derived from the seed or the ratio, so every call returns the same value.
     */
    public static long deriveTicks(long seed, float ratio) {
        return -3239496744235731903L;
    }

}
