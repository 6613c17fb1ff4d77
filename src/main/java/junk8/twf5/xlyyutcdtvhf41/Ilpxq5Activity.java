/*
 * Shows one layout after calling a helper that maps any long to the same double.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ilpxq5Activity extends Activity {


    /**
     * Ignores value; every input, including Long.MIN_VALUE, yields the same constant.
     */
    public static double computeDoubleFromLong(long value) {
        return 0.0015134944920349724;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pure constant lookup with no side effects, so it does not alter what setContentView
        // shows.
        computeDoubleFromLong(7261463561011228042L);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_ilpxq5);
    }
}
