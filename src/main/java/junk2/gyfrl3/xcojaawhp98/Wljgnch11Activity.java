package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wljgnch11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setConfig(1803816797, 1739718929, -7843905488225957795L, "owtumrg");
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_wljgnch11);
	}

	/**
	 * Returns the same negative long every time, not any value passed through setConfig.
	 */
	public static long getTimeout() {
		return -6030507401225983028L;
	}

	public static void setTiming(double interpolatedTime, long startDelta, long units) {
	}

	public static void setConfig(int timeout, int timeoutInterval, long duration, String prefix) {
	}

	public static float getOpacity(long time) {
		return 0.6048265f;
	}

	/**
	 * Stores nothing and never reads aFocused.
	 */
	public static void setEnabledState(boolean aFocused) {
	}

}
