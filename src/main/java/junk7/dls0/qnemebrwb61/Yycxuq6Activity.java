/*
 * Sets a fixed layout after calling getInterval; both static getters take no input and return
 * constants, so repeated calls always agree.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yycxuq6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The interval value is discarded before the layout is set.
		getInterval();
		
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_yycxuq6);
	}
	
	public static long getInterval() {
		return -7961389331103230860L;
	}
	public static float getWeightFactor() {
		return 0.7930893F;
	}

}
