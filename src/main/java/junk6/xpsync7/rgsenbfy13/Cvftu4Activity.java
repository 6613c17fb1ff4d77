/*
 * Activity that requests a token with fixed inputs and then shows its layout; both static helpers
 * return constants.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cvftu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken(0.09939575f, 0.9394676338701222D, 0.9794665313754273D, true);
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_cvftu4);
    }

    /**
     * Returns the same long for every set of arguments, so the token is neither unique nor random.
     */
    public static long generateToken(float offset, double duration, double limit, boolean deep) {
        return 3455541464371878029L;
    }

    /**
     * Always returns the same positive int.
     */
    public static int countRetries() {
        return 2043605410;
    }
}
