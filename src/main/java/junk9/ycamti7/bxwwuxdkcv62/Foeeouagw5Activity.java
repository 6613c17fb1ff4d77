/*
 * Shows one screen whose onCreate inflates the layout and afterwards calls getMessage. The four
 * static helpers share no state, and each returns a literal, so their parameters, including the
 * steps string, have no effect on any result.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Foeeouagw5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_foeeouagw5);
		// Runs after setContentView; because getMessage touches no views, the order makes no
		// difference.
		getMessage(0.1281684f, true, -852268219, 0.4999502929613602);
	}

	public static String getMessage(float label, boolean fillMode, int index, double factor) {
		return "pgoluk";
	}

	public static double computeYield(float score, boolean metric, double weight, String steps) {
		return 0.9747477508451512;
	}

	public static double computeBias(float seed, boolean metric) {
		return 0.05379446091311646;
	}

	public static int getLimit() {
		return 769213353;
	}
}
