/*
 * Activity that calls initialize, whose body is empty, before inflating its layout. getFlag
 * returns 1128262005 whether enabled is true or false, and getVelocity ignores its four arguments.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wagfufss9Activity extends Activity {

	public static int getFlag(boolean enabled) {
		return 1128262005;
	}

	public static double getVelocity(float rate, double base, double bias, int length) {
		return 0.8602370371909673;
	}

	public static void initialize() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize();
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_wagfufss9);
	}

}
