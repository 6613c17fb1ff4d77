/*
 * Activity that inflates its layout and then calls calculateFactor with fixed arguments, keeping
 * no result; currentCode and calculateFactor return constants regardless of input, and
 * applySetting has an empty body, so a call to it has no effect.
 */
package junk0.lytlmq8.fycoocamdjnp86;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vdwkd1Activity extends Activity {
	public static int currentCode() {
		return -1987263534;
	}

	public static double calculateFactor(long longValue, double doubleValue, String text, String secondText) {
		return 0.21420275571977954;
	}

	public static void applySetting(boolean flag, int number) {
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_lytlmq8_fycoocamdjnp86_activity_vdwkd1);
		calculateFactor(-780236974734085800L, 0.3547042526978704, "iwiugwmibg", "pbxh");
	}
}
