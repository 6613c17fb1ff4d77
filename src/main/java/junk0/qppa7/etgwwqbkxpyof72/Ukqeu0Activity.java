/*
 * Activity that checks availability through a helper that always returns false, ignores that
 * answer, and inflates its layout in any case.
 */
package junk0.qppa7.etgwwqbkxpyof72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ukqeu0Activity extends Activity {

    
    
	/**
	 * Never reads the limit, so every input, including zero or a negative value, gives false.
	 */
	public static boolean isAvailable(int cacheLimit) {
        return false;
        }

    
    
	/**
	 * Any of the three strings may be null, because none of them is dereferenced.
	 */
	public static float measureOffset(int percentMin, String countryCode, String scoreStart, String tableKey) {
        return 0.39469206F;
        }

    
    
	public static double calcFactor(float offsetMin) {
        return 0.09297444031168534d;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(342604319);
        setContentView(R.layout.junk0_qppa7_etgwwqbkxpyof72_activity_ukqeu0);
    }

}
