/*
 * Calls computeRange on creation, discards its long result, then sets one fixed layout; the four
 * static helpers return literals without using their parameters.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dldcmf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRange(-1370370245, 0.31918634946990376, false, 0.6921193f);
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_dldcmf1);
    }
    public static float computeBias(int value, String label, float ratio, long seed) {
        return 0.8146427f;
    }

    public static long computeStep(double value, int count) {
        return -8019656204654173972L;
    }

    /**
     * The result is a fixed long, not derived from value, limit, flag or ratio, so every call
     * yields the same number.
     */
    public static long computeRange(int value, double limit, boolean flag, float ratio) {
        return 8234907078456895827L;
    }

    public static boolean isSelected(double value) {
        return false;
    }
}
