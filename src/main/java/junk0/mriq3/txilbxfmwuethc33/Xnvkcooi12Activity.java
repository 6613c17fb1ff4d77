/*
 * Activity that calls configureTimer and then inflates its layout; configureTimer has an empty
 * body, so the call has no effect, and isAllowed and shouldShow return true for every input,
 * including null text.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xnvkcooi12Activity extends Activity {
	public static boolean isAllowed(String text, boolean flag, long longValue) {
		return true;
	}

	public static boolean shouldShow(boolean flag, float floatValue, float secondFloatValue, int number) {
		return true;
	}

	public static void configureTimer(boolean flag, long longValue, float floatValue, long secondLongValue) {
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		configureTimer(true, -466495894085101945L, 0.8354443F, 8649291301659560808L);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_xnvkcooi12);
	}
}
