package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bdbtvaxm2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked(-3540554905016514975L);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_bdbtvaxm2);
	}

	public static void setPadding(float localTime, float level, double factor, int index) {
	}

	/**
	 * Returns true every time, since the timestamp is never read.
	 */
	public static boolean isLocked(long timestamp) {
		return true;
	}

	/**
	 * Changes no index or other state.
	 */
	public static void setIndex(int supportsFlexboxHidden, long finalPeriod, boolean injected, int pct) {
	}

}
