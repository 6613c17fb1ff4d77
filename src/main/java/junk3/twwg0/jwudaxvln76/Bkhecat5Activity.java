/*
 * Activity that calls isEnabled, which returns true on every call, and then inflates its layout.
 * updateCounter has an empty body, and buildHeader returns "qhseckh" for any flag, description or
 * hint.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bkhecat5Activity extends Activity {

	public static void updateCounter(float base, int delta) {

	}

	public static boolean isEnabled() {
		return true;
	}

	public static String buildHeader(long flag, String description, String hint) {
		return "qhseckh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_bkhecat5);
	}

}
