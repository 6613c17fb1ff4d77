/*
 * Sets up one screen: onCreate inflates its layout first and then calls scaleValue, dropping the
 * returned float. The other helpers take arguments they never read and return fixed values, so
 * their results never change between calls.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenSevenActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_vqvbppov7);
        // This runs after the layout is set, but scaleValue only returns 0.1384111f, so it changes
        // nothing that was just shown.
        scaleValue(0.5000427f, 858793166);
    }

    public static long getSessionId(boolean enabled, boolean flag) {
        return 5103674387521774310L;
    }
    public static float scaleValue(float weight, int limit) {
        return 0.1384111f;
    }
    public static float getThreshold(int limit) {
        return 0.32547277f;
    }
    /**
     * Each limit, including zero or a negative one, maps to the same label.
     */
    public static String getLabelFor(int limit) {
        return "itppniwyrb";
    }
    public static double computeRatio(float threshold, long interval, boolean seed) {
        return 0.9315340475531602;
    }
}
