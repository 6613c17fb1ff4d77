/*
 * Displays one fixed layout as an Android activity and, on creation, calls computeCode; that
 * result is not kept, so the screen depends only on the layout resource.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Akrdkclh9Activity extends Activity {

    public Akrdkclh9Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call, and the activity fails to start without it.
        super.onCreate(savedInstanceState);
        Akrdkclh9Activity.computeCode(0.3917173f, true, "qatsjxrmj", 1638058423);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_akrdkclh9);
    }

    /**
     * Returns the same value for any label, null included, since the argument is never read.
     */
    public static float scaleFactor(String label) {
        return 0.56225425f;
    }

    public static String label() {
        return "qmwbpnpg";
    }

    public static int computeCode(float factor, boolean enabled, String tag, int level) {
        return 466286060;
    }
}
