/*
 * Shows one screen whose onCreate calls computeFraction with fixed arguments and then inflates its
 * layout. Each of the five static helpers returns a literal without reading its parameters, so
 * results do not depend on call order or input.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Csnvag0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFraction(-1985639005, -1280503030, 0.26500106f, "vxrwdylo");
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_csnvag0);
	}

	public static boolean isAllowed(float weight, String mode) {
		return true;
	}

	public static float computeDelta(long count) {
		return 0.22140968f;
	}

	public static String getDescription(boolean metric, int mode, double tolerance, float label) {
		return "cmqlishyi";
	}

	public static int computeCount(double weight, long count) {
		return -276306494;
	}

	/**
	 * Returns 0.529403614790628 even for the negative index and count that onCreate passes.
	 */
	public static double computeFraction(int index, int count, float metric, String mode) {
		return 0.529403614790628;
	}
}
