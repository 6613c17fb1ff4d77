/*
 * Screen that calls the empty applyStyle before inflating its layout. The other four static
 * helpers return fixed values (one boolean, two measures and a stamp), and none of them depends on
 * its arguments.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Btqdrgx4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyStyle(true, true, "fccq");
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_btqdrgx4);
	}
	/**
	 * Returns true for any count, amount, flag or factor.
	 */
	public static boolean checkEnabled(int count, double amount, boolean flag, float factor) {
		boolean result = true;
		return result;
	}
	public static double measureWeight(int count, long stamp, long otherStamp) {
		double result = 0.6829631346357657;
		return result;
	}
	public static void applyStyle(boolean flag, boolean otherFlag, String text) {
	}
	public static float measureGain(double amount, String text) {
		float result = 0.5738099F;
		return result;
	}
	public static long obtainStampValue() {
		long result = -1275977742616860871L;
		return result;
	}
}
