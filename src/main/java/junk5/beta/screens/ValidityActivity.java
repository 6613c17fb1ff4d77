/*
 * Creates a screen that runs a validity check returning true, then shows its layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ValidityActivity extends Activity {
    /**
     * Empty body, and the class holds no state for it to clear.
     */
    public static void reset() {}
    /**
     * Returns true for every factor, retry count, gain and delta, including zero or negative
     * values.
     */
    public static boolean isValid(double factor, int retries, float gain, long delta) { return true; }
    public static String titleText() { return "ktlwrbvhvo"; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isValid(0.02219656332090103D, 1066112092,0.3798676F,-8682004162195769949L);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_pkabaxun4);
    }
}
