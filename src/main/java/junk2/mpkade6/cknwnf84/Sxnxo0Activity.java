/*
 * An Android screen that calls floatFromParts in onCreate and then inflates its layout.
 * applyParams and applyCode have empty bodies, and floatFromParts returns a constant.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sxnxo0Activity extends Activity {
    
    public static void applyParams(long seed, boolean enabled, float scale, double ratio) {
    }
    
    public static void applyCode(int code) {
    }
    
    /**
     * Returns the same float for any prefix, ratio and index; a large index such as 1221457818 is
     * not used to look anything up.
     */
    public static float floatFromParts(String prefix, double ratio, int index) {
        return 0.48710907f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        floatFromParts("bmwifss", 0.7576958540283859d, 1221457818);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_sxnxo0);
    }
}
