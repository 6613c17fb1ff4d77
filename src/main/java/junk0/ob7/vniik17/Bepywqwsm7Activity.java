/*
 * Shows one screen from its layout; onCreate first calls an empty static prepare step, and
 * computeScale returns a constant.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bepywqwsm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, before any view exists.
        prepare();
        setContentView(R.layout.junk0_ob7_vniik17_activity_bepywqwsm7);
    }

    public static void prepare() {
    }

    public static float computeScale(boolean enabled, long start, double ratio, long end) {
        return 0.59897286f;
    }
}
