/*
 * Activity that calls weightedScore with fixed arguments and then inflates its layout;
 * weightedScore, lastUpdate and pickIndex each return a constant, so pickIndex's result never
 * depends on its text, flag or numbers.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Whrbwdwam10Activity extends Activity {
	public static double weightedScore(long longValue, double doubleValue, String text, boolean flag) {
		return 0.8312133274682675;
	}

	public static long lastUpdate() {
		return -1725841209420310028L;
	}

	public static int pickIndex(String text, boolean flag, int number, int secondNumber) {
		return -1188427321;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		weightedScore(-6735681462623924401L, 0.44105801829893654, "gevrmfih", false);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_whrbwdwam10);
	}
}
