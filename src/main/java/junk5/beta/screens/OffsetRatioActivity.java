/*
 * Creates a screen that calls a fixed-ratio helper with a literal seed and index, then inflates
 * its layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class OffsetRatioActivity extends Activity {
    /**
     * The result stays the same for every seed and index, so the call before setContentView
     * changes nothing on screen.
     */
    public static double offsetRatio(long seed, int index) { return 0.2770588848739495; }
    public static double defaultRatio() { return 0.7018708695820601; }
    public static boolean hasFlag() { return true; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        offsetRatio(2883947597872588053L, 440936510);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_uotaruaue5);
    }
}
