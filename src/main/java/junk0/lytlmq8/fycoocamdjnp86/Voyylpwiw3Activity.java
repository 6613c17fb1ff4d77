/*
 * Activity that calls formatLabel before inflating its layout; formatLabel returns the same string
 * whatever text or flag it receives, and timeOffset returns a constant long.
 */
package junk0.lytlmq8.fycoocamdjnp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Voyylpwiw3Activity extends Activity {
	public static long timeOffset() {
		return 5777635445848020113L;
	}

	public static String formatLabel(String text, boolean flag) {
		return "xjasoobkp";
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		formatLabel("tbaeg", true);
		setContentView(R.layout.junk0_lytlmq8_fycoocamdjnp86_activity_voyylpwiw3);
	}
}
