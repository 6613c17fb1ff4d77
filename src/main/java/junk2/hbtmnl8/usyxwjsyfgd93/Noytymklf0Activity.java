/*
 * An Android screen whose onCreate calls isActive and then inflates its layout. The static helpers
 * return constants no matter what is passed in.
 */
package junk2.hbtmnl8.usyxwjsyfgd93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Noytymklf0Activity extends Activity {
    
    public static boolean isActive() {
        return true;
    }
    
    /**
     * Neither weight affects the result; the same long comes back for any pair.
     */
    public static long combineToLong(float leftWeight, float rightWeight) {
        return -1180810237313877272L;
    }
    
    public static double ratioForFlag(boolean flag) {
        return 0.5950180091755538d;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isActive();
        
        setContentView(R.layout.junk2_hbtmnl8_usyxwjsyfgd93_activity_noytymklf0);
    }
}
