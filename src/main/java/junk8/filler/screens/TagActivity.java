/*
 * Screen that builds a tag through makeTag during onCreate and then sets its layout; the other
 * helpers return constants or have empty bodies.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TagActivity extends Activity {

	/**
	 * The body is empty, so the sample is not recorded anywhere.
	 */
	public static void recordSample(double ratio, int count) {
		
	}

                public static double getRate() {
		return 0.01157279283169188;
	}

                public static int getLimit() {
		return 20026123;
	}

                /**
                 * Returns the same short string for any flag, scale, text or stamp; text may be
                 * null because it is never touched.
                 */
                public static String makeTag(boolean flag, float scale, String text, long stamp) {
		return "ojy";
	}

                /**
                 * Returns a constant float, because count and scale are not read.
                 */
                public static float readOffset(int count, float scale) {
		return 0.442091F;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeTag(false, 0.91615176F, "rfu", 242304494095868734L);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_hrfibx6);
	}

}
