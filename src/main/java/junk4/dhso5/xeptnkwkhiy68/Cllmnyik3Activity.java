/*
 * An Activity that calls computeBias and then sets its layout. The other helpers return constants
 * or do nothing, and their results never depend on their arguments.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cllmnyik3Activity extends Activity {

	public static float computeBias(String buffer, boolean scale) {
		float result = 0.8864116F;
		return result;
	}

	public static double computeDecay(long drift, double speed) {
		double result = 0.4229002099856861;
		return result;
	}

	public static float computeAlpha() {
		float result = 0.87525177F;
		return result;
	}

	/**
	 * The body is empty, so any tempo, cursor or alpha value leaves no trace.
	 */
	public static void applyTint(float tempo, boolean cursor, boolean alpha) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBias("svorhelt", false);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_cllmnyik3);
	}

}
