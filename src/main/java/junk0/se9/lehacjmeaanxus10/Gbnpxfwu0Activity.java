/*
 * Activity that calls a level-adjusting helper with fixed arguments, drops its float, and sets its
 * layout. The mixing helper likewise returns a constant.
 */
package junk0.se9.lehacjmeaanxus10;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gbnpxfwu0Activity extends Activity {

    
	
	public static float mixLevels(double playTotal, float urlBottom) {
        return 0.1984412F;
        }

    
	
	/**
	 * The level is not adjusted: 0.4029684F gives the same constant as any other float, whatever
	 * the flags and the long are.
	 */
	public static float adjustLevel(float themeScale, boolean fileStart, long valueLabel, boolean regionFlag) {
        return 0.113396764F;
        }

    

    @Override
    
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.4029684F, false, 7871041716077200733L, true);
        setContentView(R.layout.junk0_se9_lehacjmeaanxus10_activity_gbnpxfwu0);
    }

}
