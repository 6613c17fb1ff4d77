/*
 * Screen that inflates its layout in onCreate and only then calls a static counting helper that
 * yields a fixed int.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CountActivity extends Activity {

	/**
	 * Every argument is ignored, and the result is always the same negative constant.
	 */
	public static int countItems(long stamp, double ratio, float scale, String text) {
		return -570942536;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_xqpynhyus1);
		countItems(6201339522578489787L, 0.15520933465420828, 0.5682382F, "ulfajrhi");
	}

}
