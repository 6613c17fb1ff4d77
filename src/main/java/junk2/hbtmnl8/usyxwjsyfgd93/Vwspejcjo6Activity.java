/*
 * An Android screen whose onCreate runs passesThreshold on fixed sample values and then sets its
 * layout. Every helper returns a constant.
 */
package junk2.hbtmnl8.usyxwjsyfgd93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vwspejcjo6Activity extends Activity {
    
    /**
     * Returns false for every input, even a value inside the range, such as 0.5575402 between
     * 0.40088552 and 0.8229696 as passed from onCreate.
     */
    public static boolean passesThreshold(float value, float minimum, float maximum, boolean flag) {
        return false;
    }
    
    public static float baseWeight() {
        return 0.12417412f;
    }
    
    public static String defaultTag() {
        return "yvhuwtuik";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        passesThreshold(0.5575402f, 0.40088552f, 0.8229696f, false);
        
        setContentView(R.layout.junk2_hbtmnl8_usyxwjsyfgd93_activity_vwspejcjo6);
    }
}
