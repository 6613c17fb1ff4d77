/*
 * Activity that sets its layout, then calls a retention helper and does not keep its fixed result.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xjnxl1Activity extends Activity {

	/**
	 * Negative days or window values, as passed from onCreate, are accepted because no argument is
	 * checked.
	 */
	public static int computeRetention(int days, int window, boolean strict, String label) {
		return 1659297297;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_xjnxl1);
		computeRetention(-1211985744, -77326515, false, "xlrqggrgfo");
	}
}
