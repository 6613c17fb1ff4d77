/*
 * Displays one layout after onCreate calls computeAlpha. The static members share no state:
 * updateFlags and updateBounds have empty bodies, and getPriority, getHint and computeAlpha return
 * fixed values.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ylmldudwn2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAlpha(847044755, "icgeywl", false, 0.5365516134896543);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_ylmldudwn2);
	}

	public static int getPriority() {
		return -229455348;
	}

	public static void updateFlags(boolean fillMode, boolean metric) {
	}

	public static void updateBounds(float threshold, float factor) {
	}

	public static String getHint() {
		return "axnqtwje";
	}

	/**
	 * The steps string is never dereferenced, so null is accepted, and the result stays
	 * 0.24043185f.
	 */
	public static float computeAlpha(int count, String steps, boolean fillMode, double tolerance) {
		return 0.24043185f;
	}
}
