/*
 * Shows one fixed layout when the activity is created and offers static helpers that ignore their
 * arguments and each return a fixed constant, so results never vary with input.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aeynbkaf10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_aeynbkaf10);
		
		// The returned label is discarded; the call runs after the layout is set and changes no
		// state.
		getLabel();
	}
	
	public static double computeRatio(double value, float factor, int count, long amount) {
		return 0.3690880559928784;
	}
	public static String getLabel() {
		return "rmeocuro";
	}
	public static boolean isEnabled(long amount) {
		return false;
	}

}
