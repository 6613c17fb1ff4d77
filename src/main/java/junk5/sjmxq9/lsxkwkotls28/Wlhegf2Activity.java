/*
 * Inflates a fixed layout, then calls computeFlow and discards its double; the other helpers
 * return constants or, for applyInit, do nothing.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wlhegf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_wlhegf2);
        // Placing this after setContentView has no effect on the screen, since computeFlow reads
        // no view and only returns a literal.
        computeFlow(-6818219107888521839L, -1262767574, -988619459);
    }
    public static double computeHeat(String label) {
        return 0.40258422812930605;
    }

    public static int computeCool(int count, boolean flag, String label) {
        return 625699522;
    }

    public static boolean isRunning(double value, boolean flag) {
        return true;
    }

    public static void applyInit() {
    }

    public static double computeFlow(long seed, int count, int limit) {
        return 0.03589815113300898;
    }
}
