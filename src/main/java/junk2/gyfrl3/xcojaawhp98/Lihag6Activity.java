package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lihag6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPositive(0.46508616f);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_lihag6);
	}

	public static double getMultiplier(long f, int num, double factor, String neededBy) {
		return 0.9228030554706205;
	}

	public static int getCapacity() {
		return 338784722;
	}

	/**
	 * Returns true even for a negative or NaN lon.
	 */
	public static boolean isPositive(float lon) {
		return true;
	}

	public static String getPrefix(float updateElapsedRealtime) {
		return "ucpvtii";
	}

	/**
	 * Empty body, so there is no counter here to reset.
	 */
	public static void resetCounter(boolean p, long eventTime, float y) {
	}

}
