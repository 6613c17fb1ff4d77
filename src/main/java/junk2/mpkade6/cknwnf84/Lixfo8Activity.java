/*
 * An Android screen that calls checkCode once in onCreate and then inflates its layout. checkCode
 * returns false for every code.
 */
package junk2.mpkade6.cknwnf84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lixfo8Activity extends Activity {
    
    public static boolean checkCode(int code) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        checkCode(-1134072292);
        
        setContentView(R.layout.junk2_mpkade6_cknwnf84_activity_lixfo8);
    }
}
