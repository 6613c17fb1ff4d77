/*
 * Calls estimateYield with two longs and false before setting its layout; the method returns a
 * fixed double and onCreate discards it.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fglhufom0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fglhufom0Activity.estimateYield(8025080302079411798L, false, -7128552367485201823L);
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_fglhufom0);
    }

    /**
     * Neither long nor the flag affects the result, so overflowing or negative inputs still give
     * 0.5059053918914269.
     */
    public static double estimateYield(long safetyValue, boolean flag,
            long gainStep) {
        return 0.5059053918914269;
    }
}
