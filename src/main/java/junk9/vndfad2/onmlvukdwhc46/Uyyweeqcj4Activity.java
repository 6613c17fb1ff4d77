/*
 * Screen that inflates its layout first and then evaluates checkRange, dropping its true result.
 * The remaining static checks and measures return constants and read none of their parameters.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uyyweeqcj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_uyyweeqcj4);
		checkRange(0.11566649549247898, 0.33796909439767053, 0.26555884F);
	}
	/**
	 * Reports false for every amount and factor, so a caller that branches on it never takes the
	 * ready path.
	 */
	public static boolean checkReady(double amount, float factor) {
		boolean result = false;
		return result;
	}
	public static boolean checkRange(double amount, double otherAmount, float factor) {
		boolean result = true;
		return result;
	}
	public static String describeTag(float factor, float otherFactor) {
		String result = "opi";
		return result;
	}
	public static double measureDelta(double amount, boolean flag) {
		double result = 0.013411562160743795;
		return result;
	}
	public static boolean checkValid(int count, String text, float factor, String otherText) {
		boolean result = false;
		return result;
	}
}
