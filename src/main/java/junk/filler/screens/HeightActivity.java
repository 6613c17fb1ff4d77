/*
 * Calls a constant-returning helper, then sets a fixed layout; no helper reads its parameters.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class HeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(400009462, -8486656, true);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_tvnexdmr11);
    }

    /**
     * Returns the same float for every level, counter and adjust value.
     */
    public static float computeHeight(int level, int counter, boolean adjust){
        return 0.1290676f;
    }

    public static long computeStamp(){
        return 8656346621049513325L;
    }

    /**
     * Does nothing and returns immediately.
     */
    public static void logEvent(String tag, float level, int phase, float input){
        return;
    }
}
