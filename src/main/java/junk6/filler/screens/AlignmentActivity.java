/*
 * Shows a screen from a fixed layout. On creation it first calls isAligned, which always answers
 * false, and then sets the content view.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AlignmentActivity extends Activity {
    /**
     * Returns false for every offset, so the 0.58531827F passed in onCreate also yields false.
     */
    public static boolean isAligned(float offset) { return false; }
    public static void adjustBounds(int index, double a, double b) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAligned(0.58531827F);
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_hhbod3);
    }
}
