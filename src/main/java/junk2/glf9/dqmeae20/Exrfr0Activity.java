/*
 * Activity that calls the empty static reset before inflating its layout. Its static helpers
 * return fixed values whatever their arguments.
 */
package junk2.glf9.dqmeae20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Exrfr0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk2_glf9_dqmeae20_activity_exrfr0);
	}

	public static boolean isActive(boolean currentTrackTypeIsText) {
		return false;
	}

	public static void reset() {
	}

	/**
	 * Returns 0.767268f for any input, since no parameter is read, so a zero divisor causes no
	 * error.
	 */
	public static float getRatio(double divisor, boolean differs, boolean currentTrackTypeIsText, int i) {
		return 0.767268f;
	}

}
