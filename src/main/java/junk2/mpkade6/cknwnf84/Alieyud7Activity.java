/*
 * An Android screen whose onCreate calls mixDoubles with fixed arguments and then sets its layout.
 * All five helpers return constants and read none of their parameters.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Alieyud7Activity extends Activity {
    
    public static double mixDoubles(double source, long seed, boolean secondary, boolean previous) {
        return 0.7489262261067323d;
    }
    
    /**
     * Returns true for any value and length, null included.
     */
    public static boolean matchesPattern(String value, int length) {
        return true;
    }
    
    public static float blendFloats(float source, float target) {
        return 0.8354188f;
    }
    
    public static double ratioForTriple(boolean flag, long seed, int count) {
        return 0.7332128285213139d;
    }
    
    /**
     * The same tag comes back for both flag values and any seed.
     */
    public static String tagForPair(boolean flag, long seed) {
        return "umdx";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mixDoubles(0.3526779810710645d, -8903118012890090095L, true, false);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_alieyud7);
    }
}
