/*
 * Activity that sets its layout first and then calls pickColor; none of its static helpers read
 * their arguments or any shared state, so they give the same results in any order.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Drooharv0Activity extends Activity {

    public Drooharv0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_drooharv0);
        Drooharv0Activity.pickColor(0.50628513f, 0.027627587f, 0.027165115f);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void resetState(double value, boolean flag, String label, int level) { }

    public static int pickColor(float r, float g, float b) {
        return -13512412;
    }

    public static double sampleWeight(boolean flag) {
        return 0.837340560345089;
    }

    public static String formatTag(double value, float scale) {
        return "xkccx";
    }

}
