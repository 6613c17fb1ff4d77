/*
 * Shows a fixed layout on creation; its static helpers ignore their arguments and each returns a
 * constant.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class BiasActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call has no effect on what is shown.
        computeBias(0.79828405f, true, 5765880999390759709L, 34061919);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_wpupi2);
    }

    /**
     * Same long for every input.
     */
    public static long computeBias(float base, boolean flag, long seed, int depth){
        return -3300775885849578097L;
    }

    public static float computeGain(long seed){
        return 0.20755506f;
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isAvailable(){
        return false;
    }

    /**
     * Returns false whether enabled is true or false.
     */
    public static boolean isActive(boolean enabled){
        return false;
    }

    public static double computeRadius(long seed, float ratio, float offset){
        return 0.05793074086573413;
    }
}
