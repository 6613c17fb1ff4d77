/*
 * Activity that calls a running check, which always returns true, discards the answer, and then
 * inflates its layout. The weighing, factor and cost helpers return fixed numbers and read none of
 * their inputs.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Owinlormp5Activity extends Activity {

    
	
	public static double weighValue(long imageLimit, String regionPart) {
        return 0.693688809272375d;
        }

    
	
	public static boolean isRunning() {
        return true;
        }

    
	
	public static float getFactor(int usageOffset) {
        return 0.16844863F;
        }

    
	
	/**
	 * Returns the same float for any speed, weight, string or long.
	 */
	public static float estimateCost(double speedMax, int textWeight, String eventMin, long clipFlag) {
        return 0.9806995F;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning();
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_owinlormp5);
    }

}
