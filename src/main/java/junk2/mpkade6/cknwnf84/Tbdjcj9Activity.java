/*
 * An Android screen whose onCreate calls isOutOfRange with two longs and a weight and then sets
 * its layout. Each helper either returns a constant or does nothing.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tbdjcj9Activity extends Activity {
    
    /**
     * Returns false even for a null or empty value, since value is not read.
     */
    public static boolean isBlank(String value) {
        return false;
    }
    
    public static void adjustValues(float value, int count, double weight, long seed) {
    }
    
    /**
     * first and second are not compared, so the order of the two longs has no effect.
     */
    public static boolean isOutOfRange(long first, long second, double weight) {
        return false;
    }
    
    /**
     * Returns the same double for any value, weight and flag.
     */
    public static double rateText(String value, double weight, boolean flag) {
        return 0.7882760727191368d;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isOutOfRange(-1495274019931876783L, -1391570175970197079L, 0.3802025990121298d);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_tbdjcj9);
    }
}
