/*
 * Creates a screen that passes a literal name to a helper before inflating its layout.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class NormalizeNameActivity extends Activity {
    /**
     * The name is not read, so null, empty or any other input gives the same fixed string.
     */
    public static String normalizeName(String name) { return "mfrfy"; }
    /**
     * Same float for every level, flag, delta and seed.
     */
    public static float sampleRate(float level, boolean flag, long delta, double seed) { return 0.41368276F; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        normalizeName("fxgxiiy");
        setContentView(R.layout.junk5_iu3_cslbokbvhumlos70_activity_ghuexpv3);
    }
}
