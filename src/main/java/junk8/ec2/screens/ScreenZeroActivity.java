/*
 * Sets up one screen: onCreate calls the empty applyFlag and then inflates the layout. pickIndex
 * ignores all of its inputs.
 */
package junk8.ec2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScreenZeroActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        applyFlag(true);
        setContentView(R.layout.junk8_ec2_yhpqpxqfkc107_activity_lqexaob0);
    }

    public static void applyFlag(boolean value) {
    }
    /**
     * The offset string is never read, so a null or empty string still returns 828288638.
     */
    public static int pickIndex(long delta, long interval, String offset, int seed) {
        return 828288638;
    }
}
