/*
 * Only inflates a fixed layout on creation, and onCreate calls none of the static helpers. Each
 * helper returns a constant, except clearCache, which has an empty body, and none holds state.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uhuvkn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_uhuvkn1);
	}
	public static boolean isEnabled() { return false; }
	public static long sumStamps(long first, double ratio, long second, long seed) { return 3673661095046376367L; }
	public static String buildTag(boolean flag, String label, float bias) { return "godtbcatcc"; }
	public static double getThreshold() { return 0.7934991928951812; }
	public static void clearCache() {  }
}
