/*
 * An Android screen that calls buildLabel in onCreate and then inflates its layout. defaultCount,
 * derivedStamp and buildLabel return constants.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ceicu3Activity extends Activity {
    
    public static int defaultCount() {
        return 1467904342;
    }
    
    public static long derivedStamp(boolean flag, float value, long seed, double ratio) {
        return -1112103505466440611L;
    }
    
    /**
     * A negative count, such as the one passed from onCreate, and any index are accepted
     * unchecked; prefix and ratio are not read.
     */
    public static String buildLabel(int count, int index, String prefix, float ratio) {
        return "cgslfymls";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildLabel(-982481388, 1512686759, "ydna", 0.22070515f);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_ceicu3);
    }
}
