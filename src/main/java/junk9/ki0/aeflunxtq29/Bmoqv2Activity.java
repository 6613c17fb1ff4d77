/*
 * Sets one layout on creation; its four static image helpers each return a fixed value without
 * inspecting arguments or shared state.
 */
package junk9.ki0.aeflunxtq29;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bmoqv2Activity extends Activity {
    public static float computeImageQuality(String mask, String y, boolean threshold) {
        return 0.35707057F;
    }

    public static float getImageScale() {
        return 0.10297543F;
    }

    public static float computeImageGamma(boolean contrast, double y, double brightness) {
        return 0.69377077F;
    }

    /**
     * Returns false for any radius.
     */
    public static boolean isImageExportReady(long radius) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ki0_aeflunxtq29_activity_bmoqv2);
        // Called after setContentView, though order does not matter since the getter touches
        // nothing, and its result is discarded.
        getImageScale();
    }
}
