/*
 * An Android screen that inflates its layout first and then calls notifyChange, so that call runs
 * after the content view is set. The other helpers return constants or have empty bodies.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Txxes10Activity extends Activity {
    
    /**
     * Returns one fixed int whatever a is; it does not measure the length of a, and null is
     * accepted.
     */
    public static int lengthCode(String a) {
        return -1134580525;
    }
    
    public static double computeRatio(boolean flag, float scale, String prefix) {
        return 0.9762749075125701d;
    }
    
    /**
     * Empty body, so no event is kept anywhere.
     */
    public static void storeEvent(boolean flag, double ratio, String suffix) {
    }
    
    public static float defaultScale() {
        return 0.538308f;
    }
    
    /**
     * Empty body: nothing is notified or stored.
     */
    public static void notifyChange(boolean flag, long seed, String prefix, float scale) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_txxes10);
        
        notifyChange(true, -6299078554359022446L, "efl", 0.9060051f);
    }
}
