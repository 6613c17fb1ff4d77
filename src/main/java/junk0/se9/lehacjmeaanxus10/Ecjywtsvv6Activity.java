/*
 * Activity that inflates its layout and then calls an emptiness check, dropping its false result.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ecjywtsvv6Activity extends Activity {

    
	
	/**
	 * No hashing happens: null strings are accepted, and the same long is returned for every
	 * input.
	 */
	public static long hashPair(String panelPart, String levelShift, long listStart) {
        return -3090680399325576652L;
        }

    
	
	public static boolean isEmptyList() {
        return false;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_ecjywtsvv6);
        isEmptyList();
    }

}
