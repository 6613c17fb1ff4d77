/*
 * Activity whose onCreate only runs the base setup and sets its layout. It calls none of its
 * static helpers, which either return a fixed double or have empty bodies.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rfupnwy7Activity extends Activity {

    
	
	public static double computeShare(long rulePoint, String readingLabel, String ruleLabel, long deviceStart) {
        return 0.2706682622920714d;
        }

    
	
	/**
	 * Nothing is recorded, and the sample arguments are not read.
	 */
	public static void logSample(float listTotal, String batchBase, long loadOffset) {
    }

    
	
	/**
	 * Empty body, so no list is cleared.
	 */
	public static void clearList() {
    }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_rfupnwy7);
    }

}
