/*
 * Activity that calls a route-drawing helper before inflating its layout; the helper returns
 * immediately, so nothing is drawn.
 */
package junk4.xt9.mhnfqrddej49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rvuecbv0Activity extends Activity {

	public static void drawRoute(String start, String end, float width, float height) {
		return;
	}

	/**
	 * Both coordinate getters return fixed floats, the same on every call.
	 */
	public static float getLongitude() {
		return 0.22309619F;
	}

	public static float getLatitude() {
		return 0.0133937F;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawRoute("yprkdcayn", "ujxrx", 0.69754624F, 0.5932949F);
		setContentView(R.layout.junk4_xt9_mhnfqrddej49_activity_rvuecbv0);
	}
}
