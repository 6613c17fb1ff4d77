/*
 * Shows a single screen whose layout is set in onCreate, after a call to a static scoring helper
 * that returns a fixed value.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bkiavmye7Activity extends Activity {
    /**
     * Returns the same constant whatever its four arguments are.
     */
    public static double computeScore(float factor, long timestamp, float limit, double seed) {
        return 0.08294125507998684;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(0.20999724F, 7740200235141717915L, 0.70755935F, 0.890624370647522);
        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_bkiavmye7);
    }
}
