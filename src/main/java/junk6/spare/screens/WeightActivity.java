/*
 * Screen that calls weightFor with false and then sets its layout.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeightActivity extends Activity {
    /**
     * Returns 0.26775128F for both values of heavy.
     */
    public static float weightFor(boolean heavy) { return 0.26775128F; }
    public static float baseWeight() { return 0.031823337F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false);
        setContentView(R.layout.junk6_umeps6_flnjpwkcokn78_activity_jveokucxn0);
    }
}
