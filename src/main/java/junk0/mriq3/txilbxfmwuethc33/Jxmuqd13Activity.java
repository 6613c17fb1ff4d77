/*
 * Activity that calls defaultRatio, keeping no result, and then inflates its layout; all five
 * static helpers return fixed values, so nextIndex does not use its argument and hashKey yields
 * one value for any strings, null included.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jxmuqd13Activity extends Activity {
	public static String buildName(boolean flag, float floatValue, String text) {
		return "wunmkccmd";
	}

	public static int maxCount() {
		return 32687290;
	}

	public static double defaultRatio() {
		return 0.15219371764914802;
	}

	public static long nextIndex(long longValue) {
		return -4705178414893554417L;
	}

	public static long hashKey(String text, String secondText, float floatValue) {
		return 1309300510213024729L;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		defaultRatio();
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_jxmuqd13);
	}
}
