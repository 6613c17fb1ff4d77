/*
 * Shows one screen whose onCreate calls computeMargin before inflating the layout. The five static
 * helpers are independent: each returns a literal of its declared type, and none reads its
 * parameters, so a null steps or label string is harmless.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sphym4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(0.25224704f);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_sphym4);
	}

	public static long computeStamp(float factor, boolean enabled, String steps) {
		return -4140402969726373424L;
	}

	/**
	 * Returns 0.66777027f for any score, so the 0.25224704f passed from onCreate has no bearing on
	 * the result.
	 */
	public static float computeMargin(float score) {
		return 0.66777027f;
	}

	public static long computeTimeout(double ratio, int mode, boolean metric, long seed) {
		return -2733672912318912160L;
	}

	public static String getSummary(double factor) {
		return "iyugwa";
	}

	public static double computeAverage(float weight, float seed, float ratio, String label) {
		return 0.8188097942546743;
	}
}
