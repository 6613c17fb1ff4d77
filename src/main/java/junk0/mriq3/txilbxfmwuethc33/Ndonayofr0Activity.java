/*
 * Activity that calls formatMessage with fixed arguments before inflating its layout;
 * formatMessage, labelFor and pickDeadline read none of their parameters and return constants, so
 * every call gets the same result.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ndonayofr0Activity extends Activity {
	public static long pickDeadline(float floatValue, float secondFloatValue, long longValue) {
		return 7325443643247222379L;
	}

	public static String formatMessage(float floatValue, int number) {
		return "utukcy";
	}

	public static String labelFor(boolean flag) {
		return "vdsfxxrem";
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		formatMessage(0.10045034F, -197098117);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_ndonayofr0);
	}
}
