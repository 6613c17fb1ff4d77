/*
 * Activity that calls shouldRetry once with fixed arguments and then inflates its layout;
 * shouldRetry returns true for every input, and startTime, countItems and sumWeights likewise read
 * none of their parameters and return constants, so no helper keeps or shares state.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hbqqnwtaa9Activity extends Activity {
	public static long startTime() {
		return 8555912914710794591L;
	}

	public static int countItems(boolean flag, int number, boolean secondFlag, double doubleValue) {
		return 1337112159;
	}

	public static double sumWeights(boolean flag, double doubleValue, boolean secondFlag, long longValue) {
		return 0.384107893515508;
	}

	public static boolean shouldRetry(double doubleValue, int number, float floatValue) {
		return true;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		shouldRetry(0.020082778703969684, 887180160, 0.41044277F);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_hbqqnwtaa9);
	}
}
