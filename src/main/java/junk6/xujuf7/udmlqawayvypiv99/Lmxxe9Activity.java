/*
 * Activity that hands a fixed tick count to an empty-bodied tracker and then sets its layout.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lmxxe9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackElapsed(5567514044260983875L);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_lmxxe9);
    }

    /**
     * Returns one fixed ratio for any tick count.
     */
    public static float ratioFromTicks(long input) {
        return 0.6204858f;
    }

    /**
     * Empty body, so nothing about elapsed time is kept.
     */
    public static void trackElapsed(long length) {
    }
}
