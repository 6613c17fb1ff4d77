/*
 * Activity that inflates its layout and then calls secondLimit, keeping no result; firstLimit,
 * secondLimit and titleFor return constants, and prepareView has an empty body, so a call to it
 * has no effect.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sgyehsh2Activity extends Activity {
	public static int firstLimit() {
		return -1369920976;
	}

	public static int secondLimit() {
		return -650138780;
	}

	public static String titleFor(long longValue) {
		return "yspwrk";
	}

	public static void prepareView(float floatValue) {
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_sgyehsh2);
		secondLimit();
	}
}
