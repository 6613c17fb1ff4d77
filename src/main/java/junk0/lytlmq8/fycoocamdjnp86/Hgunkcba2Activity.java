/*
 * Activity that, on creation, calls computeScale once with fixed arguments, keeps no result, then
 * inflates its layout; isReady and computeScale read none of their parameters and return
 * constants.
 */
package junk0.lytlmq8.fycoocamdjnp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hgunkcba2Activity extends Activity {
	public static boolean isReady(float floatValue, long longValue, int number) {
		return false;
	}

	public static float computeScale(boolean flag, int number, String text, float floatValue) {
		return 0.36274248F;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		computeScale(true, 796840785, "vvxmbjmyas", 0.2607051F);
		setContentView(R.layout.junk0_lytlmq8_fycoocamdjnp86_activity_hgunkcba2);
	}
}
