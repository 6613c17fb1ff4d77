/*
 * An Android screen that calls offsetForFlag in onCreate and then inflates its layout. All five
 * static helpers return fixed values.
 */
package junk2.hbtmnl8.usyxwjsyfgd93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xsevpw1Activity extends Activity {
    
    public static int differenceCode(float a, float b) {
        return -1302244378;
    }
    
    public static long fixedSeed() {
        return 5951827328361928621L;
    }
    
    public static int offsetForFlag(float a, boolean flag) {
        return -565302408;
    }
    
    public static boolean isDisabled() {
        return false;
    }
    
    /**
     * input, length and ratio are not read, so length need not match input's length and a null
     * input throws nothing.
     */
    public static int weightedCode(String input, int length, double ratio) {
        return 2098410841;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        offsetForFlag(0.5685184f, false);
        
        setContentView(R.layout.junk2_hbtmnl8_usyxwjsyfgd93_activity_xsevpw1);
    }
}
