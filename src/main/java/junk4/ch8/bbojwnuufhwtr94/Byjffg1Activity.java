/*
 * An Activity that, when created, runs the platform setup, calls one static helper and shows its
 * own layout. Each static helper returns a fixed literal and reads none of its parameters.
 */
package junk4.ch8.bbojwnuufhwtr94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Byjffg1Activity extends Activity {

	public static long computeSeed() {
		long result = -7011461557425191266L;
		return result;
	}

	public static double computeScale() {
		double result = 0.40613834070027455;
		return result;
	}

	public static String buildLabel(String pending, double y, double x, double depth) {
		String result = "lyxwundpd";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because Android throws if an Activity subclass skips it.
		super.onCreate(savedInstanceState);
		computeScale();
		setContentView(R.layout.junk4_ch8_bbojwnuufhwtr94_activity_byjffg1);
	}

}
