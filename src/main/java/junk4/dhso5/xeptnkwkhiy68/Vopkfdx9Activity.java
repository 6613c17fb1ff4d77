/*
 * An Activity that calls computeFloor with four numeric constants before inflating its layout.
 * Each of the five static helpers returns a hard-coded literal and ignores its parameters, so the
 * values passed in, such as the negative phase, never change the result.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vopkfdx9Activity extends Activity {

	public static String buildSignature(double delta, int marginStart, double intervalStart) {
		String result = "txqii";
		return result;
	}

	public static float computeFloor(float cursor, double window, int phase, double intervalEnd) {
		float result = 0.5998771F;
		return result;
	}

	public static long computeCounter(float slot, int target, double alphaStart, int token) {
		long result = -8542126835380553753L;
		return result;
	}

	/**
	 * Returns false even when key and value are equal or both null, because neither is compared.
	 */
	public static boolean checkMatch(String key, String value, double phase) {
		boolean result = false;
		return result;
	}

	/**
	 * The double comes back the same for any slot, drift or flag.
	 */
	public static double computeDrift(boolean slot, long drift, float flag) {
		double result = 0.20033671364731076;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFloor(0.007293999F, 0.9158600627057639, -1768001117, 0.7738358867708071);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_vopkfdx9);
	}

}
