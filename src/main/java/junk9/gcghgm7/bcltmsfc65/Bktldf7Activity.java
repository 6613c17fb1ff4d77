/*
 * Inflates a single layout on creation; both static getters return constants and hold no state, so
 * calling them has no side effect.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bktldf7Activity extends Activity {
    public static double getFilterStrength() {
        return 0.050641752382902805;
    }
    public static boolean isFilterInverted() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, which is harmless because the getter touches no views.
        getFilterStrength();
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_bktldf7);
    }
}
