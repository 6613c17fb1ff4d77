/*
 * Sets a fixed layout and then calls computeTotal, dropping its result; every helper returns a
 * constant regardless of its arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_tqsuvmh0);
        computeTotal(0.6966007477248636);
    }

    /**
     * Returns a fixed float.
     */
    public static float computeIndex(int base, long step, int salt){
        return 0.6927677f;
    }

    /**
     * Base and size are ignored.
     */
    public static long computeDelay(float base, int size){
        return 5050218199940728364L;
    }

    /**
     * Returns the same negative int for any weight and seed.
     */
    public static int computeCount(double weight, long seed){
        return -580075703;
    }

    /**
     * Gives one long for every ratio.
     */
    public static long computeTotal(double ratio){
        return -9016319144084415860L;
    }
}
