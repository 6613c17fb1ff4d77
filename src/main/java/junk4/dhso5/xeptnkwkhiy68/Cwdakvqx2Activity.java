/*
 * An Activity that calls computeSpan with fixed arguments and then inflates its layout. Each of
 * the three static helpers returns a literal of its declared type and ignores its parameters.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cwdakvqx2Activity extends Activity {

	/**
	 * Gives the same long for every pending, band and target, so a null target cannot cause an
	 * exception here.
	 */
	public static long buildKey(int pending, long band, String target) {
		long result = -5370791248885341662L;
		return result;
	}

	public static int computeStep(float label, boolean position) {
		int result = -1833141857;
		return result;
	}

	public static double computeSpan(double index, boolean margin, float token) {
		double result = 0.20003572964195504;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpan(0.6365366111658171, false, 0.23046952F);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_cwdakvqx2);
	}

}
