/*
 * Activity that calls an empty options helper and then sets its layout. The ratio and stamp
 * helpers return constants and share no fields with it.
 */
package junk0.rdkf5.bioawnxxvlek51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fysanauuv4Activity extends Activity {

    
    
	public static double getRatio() {
        return 0.20522874532644186d;
        }

    
	
	/**
	 * The strings are never parsed, so null or malformed text still returns the same negative long
	 * rather than throwing.
	 */
	public static long parseStamp(String photoEnd, String thumbIndex, float tokenLabel) {
        return -7548971037721633063L;
        }

    
    
	/**
	 * Empty body: the options passed in are not applied anywhere.
	 */
	public static void applyOptions(float requestLimit, boolean amountValue, boolean itemShift) {
    }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(0.9645428F, false, true);
        setContentView(R.layout.junk0_rdkf5_bioawnxxvlek51_activity_fysanauuv4);
    }

}
