/*
 * An Android screen that calls packedValue in onCreate and then sets its layout. Both helpers
 * return fixed values.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hfpitms2Activity extends Activity {
    
    public static double sampleRatio(int count, long seed) {
        return 0.779235480936939d;
    }
    
    /**
     * high and low are not combined; the result is the same long for every ratio, high and low.
     */
    public static long packedValue(double ratio, long high, long low) {
        return 1314769985408615123L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        packedValue(0.31693965095796106d, 4840629966794011178L, -4183872876061073664L);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_hfpitms2);
    }
}
