/*
 * An Android screen that inflates one layout in onCreate after calling isReady. Its static helpers
 * each return a fixed value and ignore every argument, so callers get the same result for any
 * input.
 */
package junk2.hbtmnl8.usyxwjsyfgd93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ckujtcpr3Activity extends Activity {
    
    /**
     * Returns the same double for any deltaMagnitude, including zero or NaN.
     */
    public static double scaleFactor(float deltaMagnitude) {
        return 4.594251785477099E-2d;
    }
    
    /**
     * The result does not depend on useRandom, balance or offset.
     */
    public static long computeSeedLong(boolean useRandom, float balance, long offset) {
        return 5903207273064421498L;
    }
    
    public static boolean isEnabled() {
        return true;
    }
    
    public static boolean isReady() {
        return true;
    }
    
    public static void noOpAction() {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isReady();
        
        setContentView(R.layout.junk2_hbtmnl8_usyxwjsyfgd93_activity_ckujtcpr3);
    }
}
