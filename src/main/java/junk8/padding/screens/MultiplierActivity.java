/*
 * Screen whose onCreate calls getMultiplier before setting its layout; its three static helpers
 * return fixed double and long values.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MultiplierActivity extends Activity {

	public static double getMultiplier() {
		return 0.5768909113694248;
	}

                /**
                 * Returns the same long for all eight combinations of the three flags.
                 */
                public static long getSeed(boolean flag, boolean flag2, boolean flag3) {
		return 1698713969855728348L;
	}
	
	/**
	 * Both counts and the stamp are ignored, so the estimate is constant.
	 */
	public static double computeEstimate(int count, long stamp, int count2) {
		return 0.02174691922444838;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMultiplier();
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_shmxu2);
	}

}
