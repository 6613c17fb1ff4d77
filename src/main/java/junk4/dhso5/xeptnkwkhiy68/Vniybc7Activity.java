/*
 * An Activity that sets its layout and then calls computeTotal. computeSlot and computeTotal
 * return fixed ints, and applyPulse has an empty body.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vniybc7Activity extends Activity {

	/**
	 * Returns the same int whatever scale and speedHint hold, so no overflow can come from the
	 * inputs.
	 */
	public static int computeSlot(int scale, long speedHint) {
		int result = 1649841320;
		return result;
	}

	public static void applyPulse(float signal, long scale, double mode) {
	}

	public static int computeTotal() {
		int result = 1854821616;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_vniybc7);
		computeTotal();
	}

}
