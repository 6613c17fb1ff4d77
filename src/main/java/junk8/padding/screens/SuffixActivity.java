/*
 * Screen that calls getSuffix(false) in onCreate before inflating its layout; its three helpers
 * return constants.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SuffixActivity extends Activity {

	/**
	 * Ignores both counts and the text, and returns one fixed double.
	 */
	public static double computeWeight(int count, int count2, String text) {
		return 0.13003228072460693;
	}

	public static float readRatio(String text) {
		return 0.7425618F;
	}

                /**
                 * Returns the same string whether flag is true or false.
                 */
                public static String getSuffix(boolean flag) {
		return "npgmfccy";
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSuffix(false);
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_yymifwcgp7);
	}

}
