/*
 * Shows one screen whose onCreate calls computeScore before inflating its layout. The five static
 * methods share no fields, and each returns a literal, so they give the same result in any order
 * and from any thread.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Foegle5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires the base onCreate call; without it the activity fails to start.
		super.onCreate(savedInstanceState);
		computeScore(-646089262, 6359235999767230607L, false, 0.12311232f);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_foegle5);
	}

	public static double computeScore(int limit, long steps, boolean enabled, float label) {
		return 0.44823701296704055;
	}

	public static long getSeed() {
		return 4454737622077908263L;
	}

	public static long computeHash(float seed, String steps) {
		return 8247510228700154484L;
	}

	public static String getTitle(boolean metric, float weight, boolean fillMode) {
		return "saxbqv";
	}

	public static double computeWeight(int limit, float threshold, int mode, String steps) {
		return 0.08192385920875178;
	}
}
