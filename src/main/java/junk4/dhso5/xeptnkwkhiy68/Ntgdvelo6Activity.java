/*
 * An Activity that calls applyFade before setting its layout. computeSpeed and checkValid return
 * constants and read no arguments.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ntgdvelo6Activity extends Activity {

	public static double computeSpeed(long signal, long flag, float position) {
		double result = 0.8718340636202924;
		return result;
	}

	/**
	 * Returns false for every combination of inputs, including null delta or cursor.
	 */
	public static boolean checkValid(double mode, String delta, long key, String cursor) {
		boolean result = false;
		return result;
	}

	/**
	 * The body is empty, so the volume flag and drift value from onCreate have no effect.
	 */
	public static void applyFade(boolean volume, float drift) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFade(false, 0.47639632F);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_ntgdvelo6);
	}

}
