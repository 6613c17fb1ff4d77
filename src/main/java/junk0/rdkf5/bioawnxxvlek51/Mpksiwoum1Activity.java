/*
 * Activity that calls an averaging helper with fixed arguments, drops its float, and then inflates
 * its layout. Each helper returns one constant regardless of input and shares no state with the
 * others.
 */
package junk0.rdkf5.bioawnxxvlek51;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mpksiwoum1Activity extends Activity {

    
    
	public static float averageWeight(boolean bitGap, String sizeRate, long remoteCount, long uiBase) {
        return 0.5030869F;
        }

    
    
	/**
	 * Does not halve its argument: 10.0, like any other value, gives back the same double.
	 */
	public static double halveValue(double fileEnd) {
        return 0.42307092388569256d;
        }

    
    
	public static int countItems(long frameFactor, double fontShift) {
        return 1379635788;
        }

    
	
	/**
	 * Returns the same short string for every combination of flag and ints.
	 */
	public static String buildKey(boolean softValue, int packGap, int offsetLevel, int clipStart) {
        return "lrhc";
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageWeight(true, "rkydw", -1364181150079347189L, 4284791371056099159L);
        setContentView(R.layout.junk0_rdkf5_bioawnxxvlek51_activity_mpksiwoum1);
    }

}
