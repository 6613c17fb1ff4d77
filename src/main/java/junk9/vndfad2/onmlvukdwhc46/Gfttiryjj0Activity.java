/*
 * Screen that calls obtainStamp during creation, discards its result, then inflates its layout.
 * The other static helpers also return literals that do not depend on their parameters.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gfttiryjj0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned stamp is not kept, and the call touches no state, so placing it before
		// setContentView changes nothing on screen.
		obtainStamp();
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_gfttiryjj0);
	}
	public static float obtainRatio(double amount) {
		float result = 0.61692756F;
		return result;
	}
	public static long obtainStamp() {
		long result = -2877619280049401914L;
		return result;
	}
	public static long obtainWeight(double amount, float factor, float otherFactor, long stamp) {
		long result = -5975128498422398898L;
		return result;
	}
	public static String obtainSummary(boolean flag, float factor, String text, long stamp) {
		String result = "jibmlrks";
		return result;
	}
}
