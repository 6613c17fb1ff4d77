/*
 * Activity that calls a conversion helper returning a constant, discards its float, and then
 * inflates its layout. The logging helper beside it has an empty body.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lkhbt6Activity extends Activity {

    
    
	public static void logEvent(String gridTotal) {
    }

    
	
	/**
	 * Returns one fixed float whatever long is passed, even Long.MIN_VALUE.
	 */
	public static float convertDuration(long presetWeight) {
        return 0.9335929F;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertDuration(3575126203643540503L);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_lkhbt6);
    }

}
