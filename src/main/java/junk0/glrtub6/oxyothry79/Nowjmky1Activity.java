/*
 * Shows one screen, calling getOffset before inflating its layout in onCreate; each static helper
 * returns a constant of its declared type without reading its arguments.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nowjmky1Activity extends Activity {
    public static float scaleWeight(double seed, float factor, double ratio, boolean visible) {
        return 0.6909842F;
    }

    public static int countItems(boolean flag, long height, long theta) {
        return 121063752;
    }

    public static float getOffset() {
        return 0.33544922F;
    }

    /**
     * Returns the same short string for any label, null included, because the label is never read.
     */
    public static String normalizeText(String label) {
        return "jvig";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOffset();
        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_nowjmky1);
    }
}
