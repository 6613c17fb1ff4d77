/*
 * Screen that calls describeKey when created, discards the string, and then inflates its layout.
 * The other static helpers return literal strings, except applyBounds, whose body is empty.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uxhuorm7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeKey();
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_uxhuorm7);
	}
	/**
	 * All three flags and the stamp are ignored, so every call returns the same text.
	 */
	public static String describeMode(boolean flag, boolean otherFlag, long stamp, boolean thirdFlag) {
		String result = "mbbfctkp";
		return result;
	}
	public static String describeKey() {
		String result = "ktvqjrp";
		return result;
	}
	public static void applyBounds(int count, boolean flag, double amount, int otherCount) {
	}
	public static String describeLabel(long stamp, double amount, String text) {
		String result = "octkevlh";
		return result;
	}
}
