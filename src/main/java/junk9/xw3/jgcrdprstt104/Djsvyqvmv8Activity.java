/*
 * Builds one screen: onCreate runs the base setup, calls computeRatio, then inflates its layout.
 * Both static helpers ignore their arguments and return fixed values.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Djsvyqvmv8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.07032644675093225);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_djsvyqvmv8);
	}

	public static String getLabel(int count, double value) {
		return "joloutshq";
	}

	/**
	 * Returns 0.875152f for any input, including NaN or infinity.
	 */
	public static float computeRatio(double value) {
		return 0.875152f;
	}
}
