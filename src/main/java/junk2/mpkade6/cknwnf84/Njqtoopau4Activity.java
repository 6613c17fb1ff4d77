/*
 * An Android screen that calls scoreMixed in onCreate before inflating its layout. Each of the
 * three scoring helpers returns one fixed double.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Njqtoopau4Activity extends Activity {
    
    public static double weighDoubles(double base, float multiplier, long seed, double ratio) {
        return 0.6967539253596738d;
    }
    
    /**
     * suffix is not read, so null is accepted, and the score is the same for any base, seed or
     * ratio.
     */
    public static double scoreMixed(float base, long seed, String suffix, double ratio) {
        return 0.2923579894570886d;
    }
    
    /**
     * Returns one value for every base, including NaN.
     */
    public static double scoreSingle(float base) {
        return 0.7088960367523499d;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        scoreMixed(0.3433506f, -9048635603867105L, "vfropf", 0.31876072574717584d);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_njqtoopau4);
    }
}
