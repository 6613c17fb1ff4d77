/*
 * Activity holding five static helpers that return constants or do nothing; onCreate calls only
 * buildLabel, then inflates the layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LabelBuilderActivity extends Activity {

	/**
	 * The body is empty, so neither argument is stored anywhere.
	 */
	public static void storeTimestamp(boolean flag, long stamp) {
		
	}

                /**
                 * Returns the same string for any stamp and flag.
                 */
                public static String buildLabel(long stamp, boolean flag) {
		return "vlkatabr";
	}

                /**
                 * Yields true for every input.
                 */
                public static boolean checkThreshold(double ratio, float scale, int count) {
		return true;
	}

                public static int getBaseIndex() {
		return 729054711;
	}

                public static boolean validateOption(boolean flag, int count, boolean flag2) {
		return true;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-6365300780593269455L, false);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_bmfsqgll0);
	}

}
