/*
 * Activity that, on creation, calls a static helper that does nothing and then inflates its one
 * layout as the whole screen.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aopvau3Activity extends Activity {

	/**
	 * Returns at once, so the name and code passed in have no effect.
	 */
	public static void trackEvent(String eventName, int eventCode) {
		return;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackEvent("wmbb", -1749390362);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_aopvau3);
	}
}
