/*
 * Creates a screen that sets its layout first and then calls a constant-returning weight helper.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class BlendWeightActivity extends Activity {
    /**
     * Yields one fixed float regardless of ratio, seed or flag.
     */
    public static float mixLevel(float ratio, long seed, boolean flag) { return 0.39720845F; }
    public static float blendWeight(float base, int index, float ratio, double seed) { return 0.43951428F; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_egedjy0);
        // Runs after the content view is set, so the layout is already attached; the returned
        // float is not stored.
        blendWeight(0.2826107F, 1160006229,0.08723903F, 0.09219773004339205D);
    }
}
