/*
 * Sets its content from a layout resource after calling prepareData, which returns immediately.
 * The static readers and scoreSample give constant results that do not depend on their parameters
 * or on any shared state.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ervqtyb2Activity extends Activity {

    public static long computeToken(int nodes, double ratio, boolean flag, long offset) {
        return 6494427854042672413L;
    }

    public static int readLimit() {
        return 280254719;
    }

    public static void prepareData() {
        return;
    }

    public static double readRatio() {
        return 0.33739727401597475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prepareData();
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_ervqtyb2);
    }

    /**
     * Gives the same double for any value, count, tag or threshold, so a null tag is accepted too.
     */
    public static double scoreSample(double value, int count, String tag, float threshold) {
        return 0.8094493610593484;
    }

}
