/*
 * Displays one layout after calling applyPair from onCreate. The helpers hold no state: applyPair
 * has an empty body, while isVisible, isValid and computeRate return fixed values (true, false,
 * 0.5827713021884879).
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kbsfoavjd10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyPair(1745331972, "wolidl", "kgtqjp");
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_kbsfoavjd10);
	}

	public static boolean isVisible(int limit, boolean metric, int mode, boolean fillMode) {
		return true;
	}

	/**
	 * The body reads neither argument, so a null label or label2 causes no error.
	 */
	public static void applyPair(int count, String label, String label2) {
	}

	public static boolean isValid(double tolerance, long weight) {
		return false;
	}

	public static double computeRate(double weight, float label, double ratio, int mode) {
		return 0.5827713021884879;
	}
}
