/*
 * Activity whose onCreate only runs the base setup and inflates its layout, calling none of its
 * helpers; each of the five static helpers reads none of its arguments and returns a constant, so
 * isSameKey is false even for two equal strings.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nylwx11Activity extends Activity {
	public static float toFloatScale(double doubleValue) {
		return 0.04824668F;
	}

	public static String toText(double doubleValue) {
		return "karswi";
	}

	public static float weightFor(String text, long longValue) {
		return 0.60302466F;
	}

	public static boolean isSameKey(String text, String secondText) {
		return false;
	}

	public static boolean isNegligible(float floatValue) {
		return false;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_nylwx11);
	}
}
