/*
 * Activity that calls getBias with a rate and two strings and then sets its layout. getBias
 * returns 0.55171514f for any input, and getFactorValue, getCodeValue and getDelta each return one
 * fixed value.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yqyoqk2Activity extends Activity {

	public static float getFactorValue() {
		return 0.39366692f;
	}

	public static float getBias(double rate, String delta, String key) {
		return 0.55171514f;
	}

	public static int getCodeValue() {
		return 1623962787;
	}

	public static long getDelta(float weight, long length) {
		return 5362383107859584354l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBias(0.3391284748212988, "lmptv", "iggqtvxp");
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_yqyoqk2);
	}

}
