/*
 * Inflates a fixed layout on creation. Its static helpers ignore their arguments: applyLevel does
 * nothing and the others return constants.
 */
package junk1.hr3.shlqi14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Flqtndc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLevel(-1594814241);
		setContentView(R.layout.junk1_hr3_shlqi14_activity_flqtndc0);
	}
	public static void applyLevel(int level) {  }
	public static double scaleValue(int v, int bound, double ratio, boolean mode) { return 0.8413842766554557; }
	public static String formatLabel(String label) { return "lio"; }
}
