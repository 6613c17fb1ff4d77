/*
 * Calls applyWeight, discards its result, and then sets a fixed layout; each helper returns a
 * constant without reading its inputs.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWeight(true, 0.10303173937648435);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_bclat7);
    }

    /**
     * Takes no input and returns a fixed float.
     */
    public static float readRatio(){
        return 0.15543878f;
    }

    /**
     * Tag, seed and bias are ignored.
     */
    public static double computeScore(String tag, long seed, double bias){
        return 0.05155422689417066;
    }

    /**
     * All four parameters are ignored; the double is fixed.
     */
    public static double computeLevel(int index, double ratio, int count, float scale){
        return 0.1770244131295755;
    }

    /**
     * Returns the same double whether enabled is true or false.
     */
    public static double applyWeight(boolean enabled, double weight){
        return 0.8006479210452269;
    }
}
