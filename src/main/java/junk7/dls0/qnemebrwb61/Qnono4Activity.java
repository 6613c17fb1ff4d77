/*
 * On creation it calls a helper and then sets a fixed layout; all five static helpers ignore their
 * inputs and return fixed floats or booleans, so isVisible is true and isActive false for any
 * arguments.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qnono4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The scale value is computed before the layout exists and then discarded, so it has no
		// effect on the views.
		getScale("lrbebqwbtw");
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_qnono4);
	}
	
	public static float getScale(String text) {
		return 0.89855474F;
	}
	public static float getOpacity(int count) {
		return 0.17156583F;
	}
	public static boolean isVisible(String text) {
		return true;
	}
	public static float getMargin() {
		return 0.7384797F;
	}
	public static boolean isActive(double first, double second, String text) {
		return false;
	}

}
