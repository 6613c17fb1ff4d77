/*
 * Activity that calls scaleByTime before inflating its layout; scaleByTime and describeMode read
 * none of their arguments and return constants, and the result of the call is not kept.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nyctm8Activity extends Activity {
	public static String describeMode(float floatValue) {
		return "hwaebji";
	}

	public static float scaleByTime(float floatValue, long longValue) {
		return 0.9936567F;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		scaleByTime(0.8524433F, -8502584736668938855L);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_nyctm8);
	}
}
