/*
 * Screen that inflates its own layout when created, plus three static helpers that each return a
 * fixed value without reading any argument.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Adnmoo3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_adnmoo3);
	}
	public static boolean obtainFlag() {
		boolean result = false;
		return result;
	}
	/**
	 * All four parameters go unread, so every call returns the same int.
	 */
	public static int obtainInt(int count, String text, float factor, String otherText) {
		int result = -718667289;
		return result;
	}
	public static long obtainLong(boolean flag, long stamp, double amount, int count) {
		long result = -2029962971504983282L;
		return result;
	}
}
