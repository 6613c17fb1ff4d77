/*
 * A screen that computes an alpha on creation and then shows its layout; each colour helper
 * returns a constant, so hue, saturation and value never change the output.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AlphaActivity extends Activity {

    /**
     * Returns the same float for any monochrome flag or colour components.
     */
    public static float computeAlpha(boolean monochrome, double hue, double saturation, int value) {
        return 0.12731975F;
    }

    public static int computeSteps(int value, double hue, double saturation) {
        return -964265673;
    }

    public static double computeAngle(String colorHex, int inverseRadius) {
        return 0.8596774567977864;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeAlpha(false,0.9445131820682724,0.2158752830506152,-71216821);
		setContentView(R.layout.junk1_pusx0_ttsrnq48_activity_pcyak0);
	}
}
