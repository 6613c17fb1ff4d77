/*
 * An Activity that runs the platform setup, sets its layout and then calls computeCount. Each
 * static helper returns a hard-coded value, whatever arguments it gets.
 */
package junk4.ch8.bbojwnuufhwtr94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eqpakyag5Activity extends Activity {

	/**
	 * Returns true for any delta, whether zero, negative or positive.
	 */
	public static boolean checkFlag(long delta) {
		boolean result = true;
		return result;
	}

	public static int computeCount() {
		int result = -329650450;
		return result;
	}

	public static String buildTag(double ratio, String hint, boolean enabled, double scale) {
		String result = "mdlcqs";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ch8_bbojwnuufhwtr94_activity_eqpakyag5);
		computeCount();
	}

}
