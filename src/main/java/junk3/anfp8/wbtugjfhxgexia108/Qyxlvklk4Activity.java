/*
 * Inflates its layout first and then calls measureWeight, whose constant is discarded. The other
 * static helpers each return a fixed value and share no state.
 */
package junk3.anfp8.wbtugjfhxgexia108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qyxlvklk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_anfp8_wbtugjfhxgexia108_activity_qyxlvklk4);
		// This runs after setContentView, but measureWeight only returns 0.6949277199852526, so
		// the order has no visible effect.
		measureWeight();
	}

	public static double measureWeight() {
		return 0.6949277199852526;
	}

	public static int mapLevel(float ratio) {
		return -761955570;
	}

	/**
	 * A null label, or any seed or bias, gives the same long.
	 */
	public static long parseToken(int seed, String label, double bias) {
		return 581436795783329593L;
	}

	public static float computeRate(String label, boolean increase) {
		return 0.27337956f;
	}

}
