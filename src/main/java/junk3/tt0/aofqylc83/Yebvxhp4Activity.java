/*
 * Activity that inflates its layout first and then calls toTicks, which returns
 * 1183733372334465714 for any duration. getThreshold likewise ignores input and name and returns a
 * fixed float.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yebvxhp4Activity extends Activity {

	public static long toTicks(double duration) {
		return 1183733372334465714l;
	}

	public static float getThreshold(double input, String name) {
		return 0.71642090f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_yebvxhp4);
		toTicks(0.49172820308770293);
	}

}
