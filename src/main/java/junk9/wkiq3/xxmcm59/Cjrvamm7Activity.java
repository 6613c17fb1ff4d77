/*
 * Screen that evaluates checkActive with literal numbers during creation, discards the false it
 * yields, then inflates its layout. The percent, speed and caption helpers likewise return
 * constants.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cjrvamm7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkActive(2013772431, 0.66710264182871, 0.4353687720569671, 0.8794071F);
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_cjrvamm7);
	}
	public static double measurePercent(boolean flag) {
		double result = 0.2709171985469113;
		return result;
	}
	/**
	 * The four inputs never influence the outcome, and every call yields false.
	 */
	public static boolean checkActive(int count, double amount, double otherAmount, float factor) {
		boolean result = false;
		return result;
	}
	public static double measureSpeed(float factor, long stamp, double amount, float otherFactor) {
		double result = 0.860827496512819;
		return result;
	}
	public static String describeCaption(float factor, String text, float otherFactor) {
		String result = "eslprteua";
		return result;
	}
}
