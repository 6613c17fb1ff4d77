/*
 * Calls getBatchDelay with literal arguments, then inflates a fixed layout. Both batch helpers
 * return constants, so the two limits, the key and the other inputs do not alter the results.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qvblsrbhs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchDelay(-4684296553431356199L, false, 3720428389158397860L, 0.71096516F);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_qvblsrbhs5);

    }

    public static float getBatchDelay(long limit, boolean category, long limit1, float key) { return 0.03088373F; }

    public static double getBatchRatio(double limit, int threshold, float name, String ttl) { return 0.0649095286389536; }
}
