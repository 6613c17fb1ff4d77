/*
 * Screen that calls scaleLevel before inflating its layout; none of its five static helpers reads
 * its parameters, and each returns a fixed float, double or long.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScaleActivity extends Activity {

	/**
	 * The input is not read, so one fixed float comes back for any scale, including NaN.
	 */
	public static float clampValue(float scale) {
		return 0.13384032F;
	}

                public static float sumWeights(float scale, double ratio, boolean flag, String text) {
		return 0.931709F;
	}

                /**
                 * The int, long and float arguments are never read, and the result is constant.
                 */
                public static float scaleLevel(int count, long stamp, float scale) {
		return 0.7874573F;
	}
	
	/**
	 * Returns a fixed negative long.
	 */
	public static long getStamp() {
		return -6870778863882379004L;
	}

                public static double interpolateValue(double ratio, double ratio2, int count, String text) {
		return 0.511388368399566;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleLevel(1251711696, -6049209428896157751L, 0.04111576F);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_qhpsjt11);
	}

}
