/*
 * Sets up one screen: onCreate calls getDefaultTag, drops the returned string and then inflates
 * the layout. Every static helper returns a fixed value no matter what it is given.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenOneActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result "xld" is not stored, so this call has no effect on the screen.
        getDefaultTag();
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_kwinatyrj1);
    }

    public static int getMaxRetries() {
        return -569403553;
    }
    public static String getDefaultTag() {
        return "xld";
    }
    public static double estimateScale(float ratio, int count, long threshold, boolean enabled) {
        return 0.6750915377540264;
    }
    /**
     * The item string is never read, so a null item still returns 1776863727.
     */
    public static int resolveCode(boolean flag, int count, String item, double weight) {
        return 1776863727;
    }
}
