/*
 * Calls isReady, ignores its result, and then shows a fixed layout; every helper returns a
 * constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, so it does not gate setContentView.
        isReady();
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_jmrlvwyni4);
    }

    /**
     * Returns false for any input.
     */
    public static boolean checkFlag(float input, int phase, float scale){
        return false;
    }

    public static boolean isReady(){
        return false;
    }

    /**
     * All four inputs are ignored.
     */
    public static long computeTimestamp(long baseTs, double delta, String tag, long seed){
        return -8660170103498733084L;
    }

    /**
     * Gives the same float whether flip is true or false.
     */
    public static float scaleFactor(long seed, boolean flip){
        return 0.34439743f;
    }
}
