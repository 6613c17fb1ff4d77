/*
 * Shows a fixed layout on creation after calling prepareState, which has an empty body. The other
 * static helpers return constants and never read their parameters.
 */
package junk1.hr3.shlqi14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ggnqtso4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareState();
		setContentView(R.layout.junk1_hr3_shlqi14_activity_ggnqtso4);
	}
	public static void prepareState() {  }
	public static float measureRatio(String label, double ratio, String reason) { return 0.25167924F; }
	public static String buildKey(String prefix, boolean odd, boolean seed, float gain) { return "xfrsgnfkfy"; }
	public static boolean isInRange(float weight, float value, double min) { return false; }
}
