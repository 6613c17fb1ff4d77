/*
 * Creates a screen that calls a fixed weight-ratio helper with literal arguments before inflating
 * its layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeightRatioActivity extends Activity {
    public static long baseOffset() { return -7985200127674580048L; }
    /**
     * Negative idx or retries and a null label still give the same double, since none is read.
     */
    public static double weightRatio(int idx, int retries, int depth, String label) { return 0.5934417793540013; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weightRatio(-1386944075,-316024691, 1808713482, "gpdssayp");
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_awcgkcns10);
    }
}
