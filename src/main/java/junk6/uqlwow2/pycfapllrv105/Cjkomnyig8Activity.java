/*
 * Activity that calls a flag check and discards the result, then shows its own layout. Its other
 * static helpers return fixed values.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cjkomnyig8Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(0.9665328f, true, true, "tahyfuassv");
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_cjkomnyig8);
    }

    /**
     * Returns true for every argument, including a null label, since no parameter is read.
     */
    public static boolean checkFlags(float value, boolean enabled, boolean strict, String label) {
        return true;
    }

    public static void logValue(String label, double value) {
    }

    /**
     * Returns the same negative constant whatever count, rate and max are.
     */
    public static long computeTotal(int count, double rate, double max) {
        return -232975759312090901L;
    }

    public static double measureRatio() {
        return 0.16396978379932936d;
    }
}
