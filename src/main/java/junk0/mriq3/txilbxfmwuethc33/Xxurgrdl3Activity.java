/*
 * Activity that calls levelCode before inflating its layout; the helpers hold no state, levelCode
 * returns one constant for any input, isOverLimit and isActive are always false, isVisible is
 * always true, and updateView has an empty body.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xxurgrdl3Activity extends Activity {
	public static int levelCode(double doubleValue) {
		return 948427208;
	}

	public static boolean isOverLimit(float floatValue, double doubleValue) {
		return false;
	}

	public static boolean isActive() {
		return false;
	}

	public static boolean isVisible() {
		return true;
	}

	public static void updateView(double doubleValue, boolean flag) {
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		levelCode(0.6541433944233365);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_xxurgrdl3);
	}
}
