/*
 * Activity that reads an offset through a constant getter, discards it, and then inflates its
 * layout. The other helpers return a fixed false, int or long.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gbshfchc2Activity extends Activity {

    
	
	/**
	 * Returns false for every offset factor.
	 */
	public static boolean isVisible(int offsetFactor) {
        return false;
        }

    
	
	public static float getOffset() {
        return 0.71503675F;
        }

    
    
	/**
	 * No matching is done, and a null style string is accepted because it is never read.
	 */
	public static int countMatches(String styleMax, double batchYield, long metricOffset, boolean buttonEnd) {
        return 1887229460;
        }

    
	
	public static long getLastStamp() {
        return -7891950506338771815L;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_gbshfchc2);
    }

}
