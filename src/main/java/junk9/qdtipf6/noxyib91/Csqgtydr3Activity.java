/*
 * Screen that calls exposureLabel and then inflates its layout. exposureLevel, exposureBias and
 * exposureLabel return fixed values for any input, and no helper keeps state between calls.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Csqgtydr3Activity extends Activity {
    public static float exposureLevel(String x, double y, float z, boolean q) {
        return 0.090940595F;
    }
    public static void applyExposure(float x, long y) {
    }
    public static double exposureBias(long x) {
        return 0.17774554486809235;
    }
    public static String exposureLabel(int x, long y) {
        return "xkefdufene";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded and does not depend on either argument.
        exposureLabel(37923761, -2379714381422981549L);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_csqgtydr3);
    }
}
