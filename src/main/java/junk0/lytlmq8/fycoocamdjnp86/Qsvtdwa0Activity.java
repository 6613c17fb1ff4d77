/*
 * Activity whose onCreate calls isValid once, keeping no result, before inflating its layout; each
 * of the four static helpers reads none of its parameters and returns a fixed value, so no output
 * depends on input.
 */
package junk0.lytlmq8.fycoocamdjnp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qsvtdwa0Activity extends Activity {
	public static double scaleValue(long longValue) {
		return 0.6400276343736396;
	}

	public static double measureDistance(long longValue, float floatValue, long secondLongValue, float secondFloatValue) {
		return 0.17059048757524664;
	}

	public static int defaultLimit() {
		return 611393904;
	}

	public static boolean isValid(float floatValue) {
		return false;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		isValid(0.664115F);
		setContentView(R.layout.junk0_lytlmq8_fycoocamdjnp86_activity_qsvtdwa0);
	}
}
