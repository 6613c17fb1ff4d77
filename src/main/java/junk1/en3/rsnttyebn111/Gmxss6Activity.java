/*
 * Activity whose onCreate calls countFor with fixed arguments before inflating its layout; each
 * static helper returns a constant, and isReady returns true on every call.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gmxss6Activity extends Activity {

    public static float scaleCount(float scale, String label) {
        return 0.6013521F;
    }

    public static int countFor(boolean flag, String label, double ratio) {
        return 2034010846;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countFor(false, "iekneby", 0.8225134408150918);
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_gmxss6);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same double for any value, including NaN or values far outside any range.
     */
    public static double clampCount(double value) {
        return 0.6773126322732258;
    }

}
