/*
 * An Android screen that calls labelForCode once in onCreate and then sets its layout.
 * labelForCode returns one fixed string for every code.
 */
package junk2.hbtmnl8.usyxwjsyfgd93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Smnwso5Activity extends Activity {
    
    public static String labelForCode(int code) {
        return "bsjqfwrs";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        labelForCode(681534537);
        
        setContentView(R.layout.junk2_hbtmnl8_usyxwjsyfgd93_activity_smnwso5);
    }
}
