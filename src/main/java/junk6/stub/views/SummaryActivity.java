/*
 * Screen that calls buildSummary with two floats, discards the summary and then inflates its
 * layout; each static helper returns a fixed value that its parameters never influence.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.54545516f, 0.7756039f);
        setContentView(R.layout.junk6_kfy8_inaqohlkttjnss63_activity_opykb0);
    }

    public static float getRadius(double value) {
        return 0.5128582f;
    }

    /**
     * Returns true for every seed.
     */
    public static boolean isReady(long seed) {
        return true;
    }

    public static int computeMode(float scale, boolean enabled, int index, String label) {
        return -1078698378;
    }

    public static String buildSummary(float first, float second) {
        return "owrsb";
    }

}
