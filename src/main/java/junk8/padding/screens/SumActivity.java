/*
 * Screen that sets its layout first and then calls sumCounts; each helper returns a constant.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SumActivity extends Activity {

	/**
	 * Nothing is summed: count and scale are ignored, and a fixed int is returned.
	 */
	public static int sumCounts(int count, float scale) {
		return 630229355;
	}

                /**
                 * Returns a fixed long that is identical for both flag values.
                 */
                public static long getDeadline(boolean flag) {
		return 6687727086393059738L;
	}

                public static float scaleOffset(double ratio, int count) {
		return 0.58681023F;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_pvmgqytnr6);
		sumCounts(781307828, 0.84360033F);
	}

}
