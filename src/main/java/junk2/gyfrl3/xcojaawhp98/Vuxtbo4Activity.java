package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vuxtbo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_vuxtbo4);
		getDepth();
	}

	public static String getCaption(double value) {
		return "vinvydhcjw";
	}

	public static int getDepth() {
		return -1323899136;
	}

	/**
	 * Returns 0.27196848f whatever split and maxGroupRadius are.
	 */
	public static float getScaleFactor(boolean split, int maxGroupRadius) {
		return 0.27196848f;
	}

	public static String getSuffix(final double g, long index) {
		return "uycbnw";
	}

	/**
	 * Takes no input and returns 0.56537235f on every call.
	 */
	public static float getHeight() {
		return 0.56537235f;
	}

}
