/*
 * Screen that looks up a position via findPosition in onCreate and then inflates its layout; its
 * helpers return constants.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PositionActivity extends Activity {

	/**
	 * Reports every index as valid, including negative ones, because count is not checked.
	 */
	public static boolean isValidIndex(int count) {
		return true;
	}
	
	/**
	 * Returns a fixed int that scale, stamp and text do not affect.
	 */
	public static int findPosition(float scale, long stamp, String text) {
		return 1122297124;
	}

                public static String formatValue(float scale, double ratio) {
		return "ytm";
	}

                /**
                 * Returns a constant float for any pair of flags and any count.
                 */
                public static float deriveRatio(boolean flag, boolean flag2, int count) {
		return 0.37590677F;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findPosition(0.32190228F, 7972629688609802899L, "slbgqhdvn");
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_mpdqoiq5);
	}

}
