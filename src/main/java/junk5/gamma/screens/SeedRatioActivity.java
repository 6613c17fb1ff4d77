/*
 * Creates a screen that asks for a ratio tied to a literal seed and then inflates its layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SeedRatioActivity extends Activity {
    /**
     * Empty body; the message is neither stored nor printed.
     */
    public static void logMessage(String message) {}
    public static float weightFor(long delta, String label, int index) { return 0.47166544F; }
    /**
     * Every seed returns the same float.
     */
    public static float ratioFor(long seed) { return 0.62949526F; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ratioFor(411295247304842407L);
        setContentView(R.layout.junk5_iu3_cslbokbvhumlos70_activity_aqhkeahvk1);
    }
}
