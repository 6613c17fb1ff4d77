/*
 * An Android screen that inflates its layout in onCreate after calling ratioFromLong. Each of the
 * three static helpers returns a constant and reads none of its parameters.
 */
package junk2.hbtmnl8.usyxwjsyfgd93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Swvmdnfne4Activity extends Activity {
    
    public static double ratioFromLong(long seed) {
        return 5.693115049578645E-2d;
    }
    
    /**
     * A null tag is accepted, since tag is not read.
     */
    public static int codeFromParts(boolean enabled, String tag, long stamp) {
        return -483418608;
    }
    
    public static long tokenToLong(String tag, double weight, float score, int index) {
        return 4218741910894783800L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ratioFromLong(-5693648998598285267L);
        
        setContentView(R.layout.junk2_hbtmnl8_usyxwjsyfgd93_activity_swvmdnfne4);
    }
}
