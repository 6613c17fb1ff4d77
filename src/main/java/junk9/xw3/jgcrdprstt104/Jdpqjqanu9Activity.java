/*
 * Presents one screen: onCreate calls getCount with fixed arguments, then sets its layout. Each
 * static method returns a constant regardless of its parameters and reads no shared state.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jdpqjqanu9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(-84640913, 0.8345620403008964, 3463468990153590564L);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_jdpqjqanu9);
	}

	public static boolean isEnabled(long limit, float seed, boolean mode, long weight) {
		return false;
	}

	/**
	 * Always returns -238749046; the int, double and long arguments do not affect it.
	 */
	public static int getCount(int limit, double seed, long weight) {
		return -238749046;
	}

	public static long getToken(long limit) {
		return 2250917059104418040L;
	}

	public static double computeLimit(boolean enabled, double mode, String label) {
		return 0.7658696422223498;
	}

	public static long computeOffset(float label, String steps) {
		return -8413589273650335197L;
	}
}
