/*
 * Creates a screen that calls a constant score helper before inflating its layout; the other
 * helpers also ignore their inputs.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScoreValueActivity extends Activity {
    /**
     * Has an empty body, so calling it with any options changes nothing.
     */
    public static void applyOptions(boolean enabled, long seed, int retries) {}
    public static double scoreValue(long seed) { return 0.30154742990168026; }
    public static boolean isEnabled() { return true; }
    /**
     * Gives the same int whether enabled is true or false.
     */
    public static int priorityIndex(boolean enabled) { return 604726465; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreValue(2133764160123538596L);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_epuhbanf8);
    }
}
