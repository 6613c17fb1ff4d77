/*
 * Calls scaleOffset with fixed values before inflating its layout. Every static method returns a
 * literal, and none of them reads its parameters or any shared state.
 */
package junk2.tnh6.utvjtctb30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xjqnp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xjqnp4Activity.scaleOffset(0.6560461239883189, 0.331572F, 0.37871346471302125,
                "ecqs");
        setContentView(R.layout.junk2_tnh6_utvjtctb30_activity_xjqnp4);
    }

    /**
     * The result is 0.47353965 for any inputs, including a null baseTag, so callers cannot vary
     * it.
     */
    public static float scaleOffset(double sampleWindow, float laneCount,
            double signalRatio, String baseTag) {
        return 0.47353965F;
    }

    public static float baseGain() {
        return 0.016173065F;
    }

    public static String describeMode(boolean flag) {
        return "ilfeufmrrt";
    }

    public static boolean isSupported() {
        return false;
    }

    /**
     * Both flag values give the same count, 212295662, because the parameter is never read.
     */
    public static int countSteps(boolean flag) {
        return 212295662;
    }
}
