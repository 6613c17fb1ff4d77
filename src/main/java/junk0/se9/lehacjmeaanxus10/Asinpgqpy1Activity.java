/*
 * Activity that calls a weight helper, ignores its constant float, and inflates its layout. The
 * threshold setter stores nothing, and the slot count is a fixed negative int.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Asinpgqpy1Activity extends Activity {

    
    
	public static int getSlotCount() {
        return -1595915626;
        }

    
    
	/**
	 * Empty body, so the threshold is not kept for later calls.
	 */
	public static void setThreshold(double timeoutStep) {
    }

    
	
	public static float computeWeight(double slideCount) {
        return 0.99677294F;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.8257032989382336);
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_asinpgqpy1);
    }

}
