/*
 * Calls recordSample before setting a fixed layout; each static helper ignores its inputs and
 * either returns a constant or does nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.5567661266539888, 1678011249551555944L, 0.7477787406751444);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_ucmdxf9);
    }

    /**
     * Returns immediately without storing or reading anything.
     */
    public static void recordSample(double ratio, long seed, double baseline){
        return;
    }

    /**
     * Gives one long for every ratio.
     */
    public static long computeHash(double ratio){
        return -8834291915023118876L;
    }

    public static float computeAlpha(boolean invert, int depth){
        return 0.6373475f;
    }

    /**
     * Tag and count do not affect the result.
     */
    public static long computeSeed(String tag, int count){
        return -122016994239100693L;
    }

    /**
     * Returns the same int whatever hash is passed.
     */
    public static int computeBucket(long hash){
        return 868544464;
    }
}
