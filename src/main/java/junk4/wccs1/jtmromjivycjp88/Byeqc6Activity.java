/*
 * Activity whose onCreate calls a formatting helper, drops its result, and then sets its layout;
 * each of the three static helpers ignores its arguments.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Byeqc6Activity extends Activity {

	/**
	 * Returns the same fixed string whatever width, height and label are passed.
	 */
	public static String formatCode(int width, int height, String label) {
		return "prrdnsmuk";
	}

	public static void applyFlag(long timestamp, boolean enabled) {
		return;
	}

	public static String buildTag(float scale, double amount, float factor) {
		return "xxw";
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is not kept, so this call changes no state before the layout is set.
		formatCode(1823425055, -121309672, "ikrnpxqvyg");
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_byeqc6);
	}
}
