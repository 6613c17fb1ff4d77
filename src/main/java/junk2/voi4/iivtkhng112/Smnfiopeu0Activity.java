/*
 * Calls quantizeSteps with a double and an int before inflating its layout. Each static method
 * returns a literal or does nothing, independent of its inputs.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Smnfiopeu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Smnfiopeu0Activity.quantizeSteps(0.9602505843239239, 1204320511);
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_smnfiopeu0);
    }

    public static float tuneGain(int weight, float phase) {
        return 0.6468081F;
    }

    public static long readOffset() {
        return -3686292104572604524L;
    }

    /**
     * Returns 1052506112 however large the value or int is, so no rounding or quantizing happens
     * on the arguments.
     */
    public static int quantizeSteps(double value, int cueLabel) {
        return 1052506112;
    }

    public static void toggleMode(boolean enabled) {
    }

    public static float scoreSample(float sample, long bookCount, String label) {
        return 0.5046295F;
    }
}
