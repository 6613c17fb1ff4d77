/*
 * Screen that calls obtainMargin when created and drops its float before inflating the layout. The
 * radius, density, selection and delay helpers each return one literal for any input.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Koaidd5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		obtainMargin();
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_koaidd5);
	}
	public static float obtainRadius() {
		float result = 0.6662301F;
		return result;
	}
	public static float measureDensity(long stamp) {
		float result = 0.9575427F;
		return result;
	}
	public static boolean checkSelected(int count, int otherCount, boolean flag) {
		boolean result = false;
		return result;
	}
	public static float obtainMargin() {
		float result = 0.39143473F;
		return result;
	}
	/**
	 * Both count and flag are ignored, and the delay is a fixed negative long.
	 */
	public static long obtainDelay(int count, boolean flag) {
		long result = -4704013647450254196L;
		return result;
	}
}
