/*
 * An Activity that calls computeMargin with a string and true, then inflates its layout. Each of
 * the five static helpers returns a literal, whether a float, long, string or double, so none of
 * them depends on call order or shared state.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lsridwsv8Activity extends Activity {

	public static float computeMargin(String mode, boolean offset) {
		float result = 0.5137706F;
		return result;
	}

	public static long computeLimit(float rate, int alpha, long mode) {
		long result = -3176265535235545366L;
		return result;
	}

	public static String buildHeader(String band, long rate, String label, long window) {
		String result = "mdscjpmowa";
		return result;
	}

	/**
	 * The long comes back unchanged for any target, rate or scale, including null strings.
	 */
	public static long computeTimeout(String target, String rate, double scale) {
		long result = -7768023006328671717L;
		return result;
	}

	public static double computeFactor() {
		double result = 0.13345923582743346;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin("mpmbb", true);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_lsridwsv8);
	}

}
