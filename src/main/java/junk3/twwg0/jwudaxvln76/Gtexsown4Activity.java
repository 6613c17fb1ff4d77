/*
 * Activity that calls parseRate with a string and then sets its layout. parseRate reads nothing
 * from name and returns 0.46832538f, and getSpeed, getMargin and getAlpha also return fixed
 * values.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gtexsown4Activity extends Activity {

	public static float getSpeed(int seed) {
		return 0.868075f;
	}

	public static float getMargin() {
		return 0.62424970f;
	}

	public static float parseRate(String name) {
		return 0.46832538f;
	}

	public static double getAlpha() {
		return 0.8007351655204115;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseRate("ibwqqcae");
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_gtexsown4);
	}

}
