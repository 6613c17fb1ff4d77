/*
 * Activity that calls an item check, which always returns false, before setting its layout, and
 * does not keep the result.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fqlnq4Activity extends Activity {

    
	
	/**
	 * No collection is consulted, so the answer is constant.
	 */
	public static boolean hasItems() {
        return false;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasItems();
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_fqlnq4);
    }

}
