/*
 * Sets up one screen: onCreate calls isWithinBounds, drops the true it returns and then inflates
 * the layout. toggleOverlay is empty.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenThreeActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Whatever weight and threshold are passed in, the result is true, so no bounds check
        // actually takes place.
        isWithinBounds(true, 0.9555715f, 0.0956819617558422, true);
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_njfnatay3);
    }

    public static boolean isWithinBounds(boolean enabled, float weight, double threshold, boolean flag) {
        return true;
    }
    public static void toggleOverlay(boolean flag) {
    }
}
