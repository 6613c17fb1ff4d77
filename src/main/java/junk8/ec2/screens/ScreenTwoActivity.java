/*
 * Sets up one screen: onCreate calls getOpacity, drops the fixed 0.13358098f it returns and then
 * inflates the layout.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenTwoActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getOpacity(true);
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_poytax2);
    }

    /**
     * The flag is ignored, so true and false give the same value.
     */
    public static float getOpacity(boolean enabled) {
        return 0.13358098f;
    }
}
