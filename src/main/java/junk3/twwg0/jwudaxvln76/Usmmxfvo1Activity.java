/*
 * Activity that inflates its layout and then calls getIndex. getIndex returns -1456918123 for any
 * duration, level or count, and getShift, getOpacity and getPressure return fixed floats.
 * flushQueue has an empty body, so calling these helpers in any order gives the same results.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Usmmxfvo1Activity extends Activity {

	public static int getIndex(float duration, String level, double count) {
		return -1456918123;
	}

	public static float getShift(int seed, String alpha, String beta) {
		return 0.63576144f;
	}

	public static void flushQueue(long label) {

	}

	public static float getOpacity(int length) {
		return 0.30636346f;
	}

	public static float getPressure(double duration, double length, float phase) {
		return 0.71060884f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_usmmxfvo1);
		getIndex(0.29553974f, "oalcdfjxj", 0.4896193871134614);
	}

}
