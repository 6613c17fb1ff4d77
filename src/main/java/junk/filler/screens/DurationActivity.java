/*
 * Sets a fixed layout, then makes a helper call whose constant result is discarded; every helper
 * ignores its inputs.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_ojeyh8);
        computeDuration(182335888, 0.8060607912824175, 6765783398072072407L);
    }

    /**
     * Returns one int whatever base, prefix and tag hold.
     */
    public static int resolveCode(int base, String prefix, String tag){
        return 1207585146;
    }

    public static long computeDuration(int level, double ratio, long base){
        return 588736653983111702L;
    }

    /**
     * Both weights are ignored; the float is fixed.
     */
    public static float measureRatio(double input, double weight){
        return 0.62531924f;
    }
}
