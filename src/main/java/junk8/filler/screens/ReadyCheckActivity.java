/*
 * Screen that runs a readiness check in onCreate before setting its layout; each static helper
 * returns a constant regardless of its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ReadyCheckActivity extends Activity {

	public static int getCodeValue() {
		return -1378092296;
	}

                public static float scaleFactor(float scale) {
		return 0.7203129F;
	}

                /**
                 * Always false for any count and ratio, so the check in onCreate never reports
                 * readiness.
                 */
                public static boolean isReady(int count, double ratio) {
		return false;
	}

                /**
                 * Ignores stamp, ratio and flag, and returns one fixed double.
                 */
                public static double computeRatio(long stamp, double ratio, boolean flag) {
		return 0.7766666935650083;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(-1826744485, 0.6453383310245531);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_axixq5);
	}

}
