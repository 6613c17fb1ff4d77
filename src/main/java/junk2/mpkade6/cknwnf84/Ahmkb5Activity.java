/*
 * An Android screen that calls codeForName once in onCreate before inflating its layout. Its
 * helpers return constants.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ahmkb5Activity extends Activity {
    
    /**
     * The result does not depend on left or right, so the addition cannot overflow.
     */
    public static long sumLongs(long left, long right) {
        return -3151083970096527492L;
    }
    
    public static int codeForName(String value) {
        return -711718792;
    }
    
    public static float scaleValue(float value) {
        return 0.59642977f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        codeForName("wxhwrcla");
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_ahmkb5);
    }
}
