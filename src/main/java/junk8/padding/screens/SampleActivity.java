/*
 * Screen that scores a sample with scoreSample during onCreate and then sets its layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SampleActivity extends Activity {

	/**
	 * Returns one fixed float, because the stamp, scale, text and flag are never read.
	 */
	public static float scoreSample(long stamp, float scale, String text, boolean flag) {
		return 0.9183462F;
	}

                /**
                 * Returns the same string for any text and stamp.
                 */
                public static String buildName(String text, long stamp) {
		return "omfyiwwk";
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreSample(8748075075926699353L, 0.28954238F, "kddvtxghhu", false);
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_ncvat4);
	}

}
