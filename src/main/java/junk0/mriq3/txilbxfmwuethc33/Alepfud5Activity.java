/*
 * Activity that, on creation, calls logEvent and then inflates its layout; logEvent has an empty
 * body, so the call has no effect, while computeSeed, buildKey and estimateLevel each return a
 * constant whatever arguments they receive.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Alepfud5Activity extends Activity {
	public static long computeSeed(int number, boolean flag) {
		return 5702327928343083912L;
	}

	public static void logEvent(long longValue, String text) {
	}

	public static String buildKey(float floatValue, double doubleValue, String text) {
		return "ylcefi";
	}

	public static float estimateLevel(float floatValue, long longValue, float secondFloatValue, String text) {
		return 0.15945083F;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		logEvent(6742740516984080505L, "dxa");
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_alepfud5);
	}
}
