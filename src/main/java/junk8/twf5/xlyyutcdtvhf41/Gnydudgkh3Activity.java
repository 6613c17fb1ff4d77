/*
 * onCreate only sets one layout. Each static helper returns a fixed value without reading its
 * arguments.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gnydudgkh3Activity extends Activity {
    /**
     * Always false, so a caller that gates on it takes the not-ready branch.
     */
    public static boolean checkReady() {
        return false;
    }

    public static int computeIntFromDouble(double amount, int count) {
        return -1038207748;
    }


    /**
     * Returns the same float for any ratio, label or offset.
     */
    public static float computeFloatBlend(float ratio, String label, float offset) {
        return 0.7788305F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_gnydudgkh3);
    }
}
