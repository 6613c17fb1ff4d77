/*
 * Activity that inflates its layout, then calls parseRatio on a fixed string and keeps no result;
 * parseRatio never reads its text, so even null yields the same double, and the other helpers
 * likewise return constants or, for resetState, do nothing.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dhyxmfbva4Activity extends Activity {
	public static int mapCode(float floatValue) {
		return -1551208152;
	}

	public static float lookupRate(boolean flag, String text) {
		return 0.4349643F;
	}

	public static void resetState(boolean flag, int number, float floatValue, boolean secondFlag) {
	}

	public static double parseRatio(String text) {
		return 0.915182243804053;
	}

	public static float adjustWeight(String text, float floatValue) {
		return 0.14796883F;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_dhyxmfbva4);
		parseRatio("upv");
	}
}
