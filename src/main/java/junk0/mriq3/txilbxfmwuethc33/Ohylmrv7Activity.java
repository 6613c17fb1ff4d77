/*
 * Activity that calls recordSample and then inflates its layout; recordSample has an empty body,
 * so nothing is stored, and sampleRate, noiseLevel and bucketIndex each return a constant whatever
 * arguments they get, with no shared state.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ohylmrv7Activity extends Activity {
	public static void recordSample(double doubleValue, String text, long longValue, boolean flag) {
	}

	public static double sampleRate(int number, float floatValue, double doubleValue) {
		return 0.07544070761104249;
	}

	public static float noiseLevel(boolean flag) {
		return 0.39791638F;
	}

	public static int bucketIndex(double doubleValue, float floatValue) {
		return -780736107;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		recordSample(0.48321294775229984, "ssvbymkbfp", -7288184183030548492L, true);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_ohylmrv7);
	}
}
