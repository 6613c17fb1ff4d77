/*
 * Inflates a fixed layout on creation and then calls computeRate. Each static helper returns a
 * constant without reading its parameters, so no result depends on input.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cfouw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_cfouw3);
		computeRate("tigl", 6171027715031810871L, 0.08538687F, -4179890042075971079L);
	}
	public static float scaleFactor(long seed) { return 0.43998855F; }
	public static boolean checkFlags(boolean flag, String label, long seed, int count) { return false; }
	public static long parseStamp(String label) { return -6555019983618461244L; }
	/**
	 * Ignores label, seed, bias and salt, so any call, including one with a null label, yields the
	 * same double.
	 */
	public static double computeRate(String label, long seed, float bias, long salt) { return 0.43180638336491417; }
	public static long computeSpan(boolean flag, String label, float bias) { return 5606890612822554144L; }
}
