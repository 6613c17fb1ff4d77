/*
 * Activity that makes an empty-bodied warning call with fixed arguments and then sets its layout.
 * Two other static helpers return a constant bias and a constant true.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Siojg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logWarning(1084708718, -1588751034, 0.07133049f, "nksgoqf");
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_siojg0);
    }

    /**
     * Empty body, so nothing is written to any log.
     */
    public static void logWarning(int limit, int budget, float level, String name) {
    }

    public static float readBias() {
        return 0.15134972f;
    }

    /**
     * Accepts every payload, a null attempts included, because no argument is read.
     */
    public static boolean verifyPayload(String attempts, float score, int index) {
        return true;
    }
}
