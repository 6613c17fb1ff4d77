/*
 * An Android screen that sets its layout in onCreate and then calls labelForFlag. The four helpers
 * return fixed values and read none of their parameters.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xahalpocu1Activity extends Activity {
    
    public static double baseRatio() {
        return 0.2392536818279477d;
    }
    
    /**
     * Both tags may be null or identical; neither changes the result.
     */
    public static double ratioWithTags(boolean flag, float scale, String tag1, String tag2) {
        return 0.3138341921145146d;
    }
    
    /**
     * first and second are not merged; the result is the same long for any stamps and strings.
     */
    public static long mergeStamps(long first, String prefix, long second, String suffix) {
        return 521628473066473829L;
    }
    
    /**
     * The label is the same whether flag is true or false.
     */
    public static String labelForFlag(boolean flag) {
        return "hngnighmvw";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_xahalpocu1);
        
        labelForFlag(true);
    }
}
