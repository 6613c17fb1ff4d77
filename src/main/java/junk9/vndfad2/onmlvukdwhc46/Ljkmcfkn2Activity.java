/*
 * Screen whose onCreate calls obtainNote with a fixed factor and drops the result before inflating
 * its layout. Each of the five static helpers returns a constant whatever arguments it receives.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ljkmcfkn2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// obtainNote does not read the factor passed here, so any float gives the same string.
		obtainNote(0.27474374F);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_ljkmcfkn2);
	}
	public static String obtainNote(float factor) {
		String result = "hylkr";
		return result;
	}
	public static String obtainTitle(float factor, double amount, String text) {
		String result = "kqmgkh";
		return result;
	}
	public static double obtainOffset() {
		double result = 0.6743143558349807;
		return result;
	}
	public static double obtainScale() {
		double result = 0.9729432608217141;
		return result;
	}
	public static long obtainBound(int count, double amount) {
		long result = 1364506674275055821L;
		return result;
	}
}
