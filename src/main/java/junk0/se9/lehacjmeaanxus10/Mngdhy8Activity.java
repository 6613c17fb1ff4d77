/*
 * Activity that calls an index helper with fixed arguments, drops the int, and sets its layout.
 * The other helpers return constants, and nothing is shared among them.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mngdhy8Activity extends Activity {

    
	
	public static float measureText(String optionLevel) {
        return 0.42967057F;
        }

    
	
	/**
	 * Always returns true, even for a float such as 5.0F, so it does not test nearness to zero.
	 */
	public static boolean isNearZero(float listSum) {
        return true;
        }

    
	
	/**
	 * Does not clamp: the result stays the same positive int even when the zone total is zero or
	 * negative.
	 */
	public static int clampIndex(float socialAvg, int zoneTotal, long browserBase) {
        return 178131037;
        }

    
	
	public static long sumWindow(float truePart, double itemFactor, boolean viewOffset) {
        return -7876869648810799923L;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampIndex(0.23721558F, 292845109, 4244670987521477459L);
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_mngdhy8);
    }

}
