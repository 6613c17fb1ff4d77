/*
 * Shows one screen: onCreate calls computeScale with 0.4544379f, then inflates its layout.
 * computeScale and computeOrder return constants and ignore their parameters.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Otcplqxri6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(0.4544379f);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_otcplqxri6);
	}

	public static int computeOrder(boolean metric, float threshold, float label) {
		return -809527971;
	}

	/**
	 * Returns 0.4801780556797439 for any ratio, so passing 0.4544379f or 0 gives the same result.
	 */
	public static double computeScale(float ratio) {
		return 0.4801780556797439;
	}
}
