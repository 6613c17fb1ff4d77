/*
 * Calls isExpired with fixed level and retries values before inflating its layout. Every static
 * helper here returns a constant, with isInRange and isExpired both answering false, and none
 * reads or writes shared state.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ofmbnw1Activity extends Activity {

    public static double readAngle() {
        return 0.7748922946066676;
    }

    public static boolean isInRange(boolean active, int level, double bias, double scale) {
        return false;
    }

    public static boolean isExpired(float level, long retries) {
        return false;
    }

    public static double parseScore(String label) {
        return 0.09199777393045949;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isExpired(0.03555405f, 5566912474670257749L);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_ofmbnw1);
    }

    /**
     * Gives the same cost for any tag, scale, factor or count, so zero or negative counts need no
     * special handling.
     */
    public static double estimateCost(String tag, float scale, double factor, long count) {
        return 0.5273167987529447;
    }

}
