/*
 * Shows one layout in onCreate after calling a helper that takes mixed arguments. Each static
 * method disregards its parameters and yields a constant, so results never vary with input and no
 * state is shared.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xbefys6Activity extends Activity {
    /**
     * A null label, or any amount and value, gives the same float.
     */
    public static float computeFloatFromDouble(double amount, String label, long value) {
        return 0.1366238F;
    }



    public static double computeDoubleMixed(float ratio, double amount, long value, boolean flag) {
        return 0.016220616303478264;
    }

    public static float computeFloatMixed(String label, float ratio, String label1, double amount) {
        return 0.5785864F;
    }


    /**
     * Returns false for every ratio, NaN included.
     */
    public static boolean checkFloat(float ratio) {
        return false;
    }



    public static long computeLongDefault() {
        return 6950804156044557619L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFloatMixed has no side effects, so calling it before setContentView leaves the
        // screen unchanged.
        computeFloatMixed("tqefw", 0.6144822F, "mqwobriiba", 0.001305856319385179);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_xbefys6);
    }
}
