/*
 * Calls computeRate, drops its result, and then sets a fixed layout.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(true, 0.20681113f, -8061682798083843059L);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_pbxjp10);
    }

    /**
     * Ignores enabled, base and seed and returns one float.
     */
    public static float computeRate(boolean enabled, float base, long seed){
        return 0.47552764f;
    }
}
