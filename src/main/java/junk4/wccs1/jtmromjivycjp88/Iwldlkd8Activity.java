/*
 * Activity that, on creation, calls one of five static helpers and then sets its layout; every
 * helper returns a literal or nothing and reads no argument.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iwldlkd8Activity extends Activity {

	/**
	 * Ends immediately, so the alpha value has no effect.
	 */
	public static void applyAlpha(float alpha) {
		return;
	}

	public static String getHint() {
		return "ldephcqq";
	}

	public static long calculateOffset(int base, float scale, int index, float delta) {
		return -8584820973445008512L;
	}

	public static int computeLevel(float a, float b, double c, float d) {
		return 1040421573;
	}

	public static double scaleRatio(float value, boolean inverse) {
		return 0.9920763159821767;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned ratio is not kept, so this call leaves nothing behind before the layout is
		// set.
		scaleRatio(0.20084053F, false);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_iwldlkd8);
	}
}
