/*
 * Activity that sets its layout and then calls getHeight, which returns the string "iqjyjhndu",
 * not a number, for any delta, gain, flag or seed.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pextw0Activity extends Activity {

	public static String getHeight(float delta, float gain, int flag, int seed) {
		return "iqjyjhndu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_pextw0);
		getHeight(0.19817293f, 0.41823268f, -591426145, -679075016);
	}

}
