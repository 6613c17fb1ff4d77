/*
 * Activity that calls a tax helper before setting its layout and ignores what it returns; its
 * three static helpers all yield constants.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eelaepfbs6Activity extends Activity {

	/**
	 * Member status and rate do not change the result.
	 */
	public static double computeDiscount(boolean member, float rate) {
		return 0.9171517355471769;
	}

	public static long computeTax(long base, String region) {
		return -9099540414916507298L;
	}

	/**
	 * Accepts every amount, since it returns true without comparing amount, limit, minimum or
	 * maximum.
	 */
	public static boolean validateAmount(double amount, double limit, float minimum, float maximum) {
		return true;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTax(1700700718871789793L, "ekyadupr");
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_eelaepfbs6);
	}
}
