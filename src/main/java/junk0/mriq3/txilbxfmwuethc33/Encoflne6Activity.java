/*
 * Activity that calls describeLevel before inflating its layout; describeLevel returns a fixed
 * string whatever it receives, while hasFeature and isInRange return true for every input.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Encoflne6Activity extends Activity {
	public static String describeLevel(float floatValue) {
		return "lfkp";
	}

	public static boolean hasFeature() {
		return true;
	}

	public static boolean isInRange(long longValue, long secondLongValue) {
		return true;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		describeLevel(0.079787254F);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_encoflne6);
	}
}
