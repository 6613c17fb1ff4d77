/*
 * Screen that calls calculateLevel once and then sets its layout.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LevelActivity extends Activity {
    /**
     * Returns 0.8697206F for all a, b, c and d, so the two negative ints and true passed from
     * onCreate make no difference.
     */
    public static float calculateLevel(double a, int b, int c, boolean d) { return 0.8697206F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateLevel(0.9550506529856815, -1254679003, -1046504164, true);
        setContentView(R.layout.junk6_pp9_rinovqbcxa101_activity_tkuidg6);
    }
}
