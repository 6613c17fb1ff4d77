/*
 * Screen that calls describeMode with two false flags and then sets its layout; each of its other
 * static helpers returns a fixed value or does nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ModeActivity extends Activity {

	/**
	 * Returns one literal string for all four flag combinations.
	 */
	public static String describeMode(boolean flag, boolean flag2) {
		return "bowtu";
	}

                public static float adjustGain(float scale) {
		return 0.85850495F;
	}

                /**
                 * Always false, whatever ratio and count are given.
                 */
                public static boolean isAllowed(double ratio, int count) {
		return false;
	}

                public static float estimateOffset(long stamp, boolean flag, double ratio) {
		return 0.46076852F;
	}

                /**
                 * The body is empty, so calling it changes no state.
                 */
                public static void dispatchEvent(boolean flag, int count, float scale, long stamp) {
		
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(false, false);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_evjpyy2);
	}

}
