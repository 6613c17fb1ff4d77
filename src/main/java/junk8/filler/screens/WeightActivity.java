/*
 * Screen that reads a weight through getWeight in onCreate and then inflates its layout; each of
 * the four static helpers returns a constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeightActivity extends Activity {

	public static double getWeight() {
		return 0.768092330304937;
	}

                public static String getTitleText() {
		return "prsjcyn";
	}

                /**
                 * Always false for any count and ratio.
                 */
                public static boolean isEnabled(int count, double ratio) {
		return false;
	}

                /**
                 * Returns one string regardless of the flag.
                 */
                public static String formatMessage(boolean flag) {
		return "ewsqpcf";
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight();
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_bsyesupu8);
	}

}
