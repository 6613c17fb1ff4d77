/*
 * Activity that calls a priority helper before setting its layout. That helper and the others
 * return fixed values, so the gain, status, activity and priority results never change with input.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Byddvl3Activity extends Activity {

    
    
	public static void recordTick(long imageBoost) {
    }

    
	
	public static float evaluateGain(int urlTotal, float tokenVoid, String batchRate) {
        return 0.24135166F;
        }

    
	
	public static String formatStatus(int quotaOffset, float browserFlag, boolean colorAvg) {
        return "akwrmnht";
        }

    
	
	/**
	 * Always returns true, for both flag values and any long.
	 */
	public static boolean isActive(boolean renderIndex, long optionFlag) {
        return true;
        }

    
	
	/**
	 * The constant returned is negative, and onCreate discards it.
	 */
	public static int getPriority(boolean gameStart) {
        return -684563056;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(false);
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_byddvl3);
    }

}
