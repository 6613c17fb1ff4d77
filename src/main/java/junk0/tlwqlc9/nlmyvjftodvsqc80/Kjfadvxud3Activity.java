/*
 * Activity that, on creation, performs the base Activity setup, calls scaleFloat once, and
 * inflates its own layout.
 */
package junk0.tlwqlc9.nlmyvjftodvsqc80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kjfadvxud3Activity extends Activity {

    public static double measureRatio(int count, String label) {
        return 0.3833236609565086;
    }

    /**
     * Returns the same float literal for every scale, so the call in onCreate yields 0.29306334F
     * and changes nothing.
     */
    public static float scaleFloat(double scale) {
        return 0.29306334F;
    }

    public static String buildTag(boolean flag, int count, float ratio, String label) {
        return "sdvp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Activity throws SuperNotCalledException if an onCreate override
        // skips the base call.
        super.onCreate(savedInstanceState);

        scaleFloat(0.6558936887647602);
        setContentView(R.layout.junk0_tlwqlc9_nlmyvjftodvsqc80_activity_kjfadvxud3);
    }

}
