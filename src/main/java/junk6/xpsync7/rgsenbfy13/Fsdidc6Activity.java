/*
 * Activity that sets its layout first and only then runs a constant check. Its static helpers
 * share no state, and each returns a fixed value.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fsdidc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_fsdidc6);
        // Runs after setContentView, but isActive reads nothing, so swapping the two calls would
        // not change behaviour.
        isActive(-800304734);
    }

    /**
     * Always true, for any level.
     */
    public static boolean isActive(int level) {
        return true;
    }

    public static String describeState(int budget, String token, String rate) {
        return "uieikvryqh";
    }

    public static double sampleNoise() {
        return 0.31012638113318214D;
    }

    /**
     * Returns a fixed negative int, whatever counts are passed in.
     */
    public static int pickIndex(boolean deep, double count, double groupSize, double owner) {
        return -308396906;
    }
}
