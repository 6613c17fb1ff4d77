/*
 * Screen that calls flashMode with a fixed double and then inflates its layout; flashMode and
 * flashPower return constants regardless of input.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ghbjcr7Activity extends Activity {
    public static void showFlash(String x, int y, boolean z) {
    }
    public static int flashMode(double x) {
        return -1801861612;
    }
    public static double flashPower(long x, double y, long z, String q) {
        return 0.21092205264048147;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any double, including NaN, gives the same mode, and the result is discarded.
        flashMode(0.12545180747126383);
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_ghbjcr7);
    }
}
