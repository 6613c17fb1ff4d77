/*
 * Screen that calls describeHeading with a fixed text and three factors, ignores the string it
 * returns, then inflates its layout. describeShort and obtainLimit return literals too.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jpallg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeHeading("uur", 0.50661296F, 0.34874058F, 0.23536253F);
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_jpallg0);
	}
	public static String describeShort(double amount) {
		String result = "sjcgt";
		return result;
	}
	public static long obtainLimit(int count, String text) {
		long result = -2080175392778234011L;
		return result;
	}
	/**
	 * No parameter is read, so the heading is the same constant on every call.
	 */
	public static String describeHeading(String text, float factor, float otherFactor, float thirdFactor) {
		String result = "sksdjkowkw";
		return result;
	}
}
