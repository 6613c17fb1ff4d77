/*
 * Activity that sets its layout and then calls a yield helper whose double is not stored.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bxjhjh9Activity extends Activity {

    
	
	/**
	 * Ignores all three arguments: passing zeros gives the same double as the values used in
	 * onCreate.
	 */
	public static double computeYield(float dataValue, int packRate, int panelIndex) {
        return 0.9906440522665407d;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_bxjhjh9);
        computeYield(0.410658F, 456854731, -1019694658);
    }

}
