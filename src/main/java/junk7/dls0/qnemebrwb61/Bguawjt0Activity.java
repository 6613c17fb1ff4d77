/*
 * Sets a fixed layout on creation; its static helpers take no account of any input and return
 * constants, so callers get the same value on every call.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bguawjt0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This runs before setContentView, but the method only returns a constant and the result
		// is dropped, so the order has no effect on the layout.
		getThreshold();
		
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_bguawjt0);
	}
	
	public static double getThreshold() {
		return 0.029905870581290905;
	}
	public static boolean isReady(int count) {
		return false;
	}

}
