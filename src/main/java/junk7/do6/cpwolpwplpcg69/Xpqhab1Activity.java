/*
 * Calls isEmpty and then sets a fixed layout; all static helpers here return constants, so isEmpty
 * is false on every call and the two value getters ignore their inputs.
 */
package junk7.do6.cpwolpwplpcg69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xpqhab1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The check's result is discarded, so the layout is set without depending on it.
		isEmpty();
		
		setContentView(R.layout.junk7_do6_cpwolpwplpcg69_activity_xpqhab1);
	}
	
	public static float getRatioValue(boolean first, double value, float factor, boolean second) {
		return 0.20915097F;
	}
	public static double getWeightValue(float factor, int first, String text, int second) {
		return 0.07363068180164356;
	}
	public static boolean isEmpty() {
		return false;
	}

}
