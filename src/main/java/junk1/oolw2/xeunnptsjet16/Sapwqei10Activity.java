/*
 * Shows a fixed layout on creation after calling calcOffset. Each static helper ignores its
 * arguments, so calcOffset gives the same float even when start exceeds end, and resetState does
 * nothing.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sapwqei10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcOffset(-913271947, 792166631, 0.8935747414485652, "xpavjaxupu");
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_sapwqei10);
	}
	public static float calcOffset(int start, int end, double ratio, String label) { return 0.40224993F; }
	public static double calcRatio(float offset, float min, long salt) { return 0.9705871869368409; }
	public static void resetState() {  }
	public static boolean isAllowed(String label, int count, float bias) { return true; }
}
