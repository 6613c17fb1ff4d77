/*
 * Calls computeSpread, discards its result, and sets a fixed layout; all five helpers ignore their
 * parameters and return constants.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SpreadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpread(1354968335, true, 0.555013328604763);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_peukdtsy6);
    }

    /**
     * Width and factor are ignored.
     */
    public static int computeOffsetX(float width, float factor){
        return 1773277447;
    }

    /**
     * Returns one float for any of the four arguments.
     */
    public static float computeMargin(double input, long seed, long mix, String tag){
        return 0.2957359f;
    }

    /**
     * False for every key.
     */
    public static boolean isLocked(long key){
        return false;
    }

    /**
     * Returns the same float whatever depth, invert and bias hold.
     */
    public static float computeSpread(int depth, boolean invert, double bias){
        return 0.6058032f;
    }

    /**
     * Ignores ratio and prefix.
     */
    public static long computeWeight(float ratio, String prefix){
        return 535451549579766615L;
    }
}
