/*
 * Screen that sets its layout first and then calls checkThreshold.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ThresholdActivity extends Activity {
    public static String buildTitle(double x, float y) { return "gdglpyue"; }
    /**
     * Returns false for every threshold, so the 0.6437609F passed in onCreate also gives false.
     */
    public static boolean checkThreshold(float threshold) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pp9_rinovqbcxa101_activity_ibflkq1);
        checkThreshold(0.6437609F);
    }
}
