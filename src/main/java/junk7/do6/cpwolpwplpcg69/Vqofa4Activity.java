/*
 * Sets a fixed layout after calling getSpan; the three static helpers ignore their parameters and
 * return fixed numbers, so getTotal's result does not reflect the two longs passed in.
 */
package junk7.do6.cpwolpwplpcg69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vqofa4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Mixed negative and positive arguments, including a long below zero, make no difference,
		// and the returned double is dropped.
		getSpan(-845444586, -1353211544844919317L, true, 1207046794);
		
		setContentView(R.layout.junk7_do6_cpwolpwplpcg69_activity_vqofa4);
	}
	
	public static double getSpan(int first, long amount, boolean flag, int second) {
		return 0.09671324135217119;
	}
	public static float getOffsetRatio(float factor, int first, int second) {
		return 0.7247244F;
	}
	public static int getTotal(long first, long second) {
		return 2021728703;
	}

}
