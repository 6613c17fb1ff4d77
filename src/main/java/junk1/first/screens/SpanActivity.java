/*
 * A screen that measures a span on creation and then shows its layout; each value-returning helper
 * returns a fixed constant regardless of input.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SpanActivity extends Activity {

    public static double measureSpan(float exponent, long microseconds, boolean offset, int maxItems) {
        return 0.42212868112549806;
    }

    /**
     * Returns false for any exponent and item count.
     */
    public static boolean isReady(float exponent, int maxItems) {
        return false;
    }

    public static String buildToken(float exponent, long microseconds) {
        return "myglu";
    }

    public static float readDensity() {
        return 0.37342125F;
    }

    public static void resetGain(float exponent) {
}

    /**
     * The span measurement runs before the layout is inflated; the returned value is the same
     * whether it runs before or after setContentView.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
measureSpan(0.0035553575F,-4575339516855474714L,false,-1998749047);
		setContentView(R.layout.junk1_pckrj8_sgqkgvnts12_activity_tbbkdwqo2);
	}

}
