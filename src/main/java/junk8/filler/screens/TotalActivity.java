/*
 * Screen that sets its layout and afterwards calls accumulateTotal with fixed arguments; its
 * helpers return values that do not depend on their inputs.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TotalActivity extends Activity {

	/**
	 * Always false, whatever the two stamps and two ratios are.
	 */
	public static boolean isInRange(long stamp, long stamp2, double ratio, double ratio2) {
		return false;
	}

                /**
                 * The four arguments are ignored, and one fixed double is returned.
                 */
                public static double accumulateTotal(double ratio, double ratio2, long stamp, double ratio3) {
		return 0.8759627386394212;
	}

                /**
                 * Returns the same string key for every combination of scale, flags and count.
                 */
                public static String buildKey(float scale, boolean flag, int count, boolean flag2) {
		return "ttiaqxns";
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_yuhql3);
		accumulateTotal(0.8173458925191635, 0.764031478203956, 7002200007848160155L, 0.538446304362022);
	}

}
