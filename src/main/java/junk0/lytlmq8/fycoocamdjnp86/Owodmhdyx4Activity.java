/*
 * Activity that inflates its layout on creation and then calls computeRatio, whose result is not
 * kept; computeRatio reads none of its four parameters and returns the same double every time.
 */
package junk0.lytlmq8.fycoocamdjnp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Owodmhdyx4Activity extends Activity {
	public static double computeRatio(boolean flag, int number, float floatValue, float secondFloatValue) {
		return 0.38486410046556485;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_lytlmq8_fycoocamdjnp86_activity_owodmhdyx4);
		computeRatio(true, 1219372056, 0.39902896F, 0.4492252F);
	}
}
