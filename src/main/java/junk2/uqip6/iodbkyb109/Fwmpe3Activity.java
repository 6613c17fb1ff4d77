/*
 * Calls computeOffset with fixed values before inflating its layout. Each static method returns a
 * literal, and no method reads its parameters or calls another.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fwmpe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fwmpe3Activity.computeOffset(false, 0.6977359138662756, 0.83581036F, "cjkvxmdo");
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_fwmpe3);
    }

    /**
     * Returns the same negative int for any label, including null, and for any weights or counts.
     */
    public static int countMatches(String cueLabel, int outputWeight, float listenerCount, int indexHint) {
        return -1942608473;
    }

    public static String formatTag(boolean flag) {
        return "qhvrffxm";
    }

    public static long computeOffset(boolean flag, double listenerCount,
            float resonanceLength, String samplePlan) {
        return -501098539921813587L;
    }

    /**
     * Reports true for every input, including NaN, because the bounds are never checked against
     * the arguments.
     */
    public static boolean isWithinBounds(float eventCount, double voltageLevel) {
        return true;
    }

    public static float weighScore(int offsetBias, String sourceLabel, boolean flag) {
        return 0.9776522F;
    }
}
