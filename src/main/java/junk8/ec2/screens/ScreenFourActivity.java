/*
 * Sets up one screen by inflating its layout in onCreate and doing nothing else. The static
 * helpers are never called here, ignore their parameters and return constants.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenFourActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_jlvbjo4);
    }

    public static String formatLabel(float threshold, long offset) {
        return "pln";
    }
    /**
     * The two strings are never read, so null or empty labels give the same 0.1023187421335231 and
     * cannot throw.
     */
    public static double computeWeight(String value, String label, int count, float threshold) {
        return 0.1023187421335231;
    }
    public static long getStampMillis() {
        return 1543709874154843681L;
    }
}
