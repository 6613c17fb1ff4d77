/*
 * Activity that only inflates its layout; neither of its two static helpers is called here, and
 * both ignore their arguments.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vxxxhcvrk5Activity extends Activity {

	public static float calculateRating(float score, String label, long id) {
		return 0.48062068F;
	}

	public static boolean isExpired(long time) {
		// Reports true for every time value passed in.
		return true;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_vxxxhcvrk5);
	}
}
