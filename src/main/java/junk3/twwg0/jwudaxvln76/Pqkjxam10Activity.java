/*
 * Activity that calls getPriority and then inflates its layout. getPriority returns -1798160769
 * whatever duration, enabled and description are, and isValid is true for any input. getRatioOf
 * and getWidth return fixed numbers and logMessage has an empty body, so none of the helpers
 * records or shares state.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pqkjxam10Activity extends Activity {

	public static boolean isValid(long seed, String input, boolean flag, long length) {
		return true;
	}

	public static int getPriority(long duration, boolean enabled, String description) {
		return -1798160769;
	}

	public static double getRatioOf(String description) {
		return 0.056031755364300495;
	}

	public static float getWidth(int limit, float weight, double score) {
		return 0.9896815f;
	}

	public static void logMessage(String key) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority(-1086310635710708257l, true, "nvke");
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_pqkjxam10);
	}

}
