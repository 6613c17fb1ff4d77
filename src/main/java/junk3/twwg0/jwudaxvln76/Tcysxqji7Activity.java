/*
 * Activity that calls getCount with two flags, a threshold and a duration, then inflates its
 * layout. getCount returns -268908791 for every combination of these, and getScore returns a fixed
 * double.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tcysxqji7Activity extends Activity {

	public static double getScore(String delta, long length) {
		return 0.16089985620326164;
	}

	public static int getCount(boolean enabled, float threshold, boolean allow, long duration) {
		return -268908791;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(false, 0.9589342f, true, -3916437588165094640l);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_tcysxqji7);
	}

}
