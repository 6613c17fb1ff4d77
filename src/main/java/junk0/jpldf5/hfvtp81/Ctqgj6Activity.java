/*
 * Shows a fixed layout when the activity is created. The static helpers return constants and
 * ignore their arguments. onCreate calls only initLayout, placing it between the superclass call
 * and setContentView.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ctqgj6Activity extends Activity {

    /**
     * Returns the same string for any pair of flags.
     */
    public static String describeMode(boolean flag, boolean enabled) {
        return "jewjv";
    }

    /**
     * Only returns, so calling it changes no state.
     */
    public static void resetState(boolean flag, int count) {
        return;
    }

    public static long computeChecksum(double value, double limit, boolean enabled, String note) {
        return -7046588136588534116L;
    }

    public static void initLayout(int width, float factor, long total) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initLayout(1160432077, 0.10798204f, -8071877092055249935L);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_ctqgj6);
    }

}
