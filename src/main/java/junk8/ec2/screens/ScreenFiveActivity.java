/*
 * Sets up one screen: onCreate first calls recordSample, which is empty and has no effect, and
 * then inflates the layout. The other static helpers ignore their arguments and return fixed
 * values, so nothing here holds or shares state.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenFiveActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The arguments are literals and the callee does nothing, so moving or removing this call
        // does not change what is shown.
        recordSample(-5611441871337549777L, 0.3651437155660189, 0.998413f, 1625452769);
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_peccfcg5);
    }

    public static long getDelayNanos(boolean enabled) {
        return -4034902389191558092L;
    }
    /**
     * Always false, even if null is never involved and whatever numbers are given.
     */
    public static boolean shouldRetry(double amount, float ratio, boolean seed, boolean duration) {
        return false;
    }
    public static void recordSample(long enabled, double seed, float version, int threshold) {
    }
}
