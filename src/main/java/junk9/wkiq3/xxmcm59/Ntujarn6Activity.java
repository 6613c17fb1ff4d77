/*
 * Screen that evaluates measureAngle with literal arguments, discards the double, and then
 * inflates its layout. checkVisible and measureRate also return constants.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ntujarn6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureAngle(217782462, 1025197273, 0.7271028005582533);
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_ntujarn6);
	}
	public static boolean checkVisible() {
		boolean result = true;
		return result;
	}
	/**
	 * Neither count affects the returned angle, and neither does the amount.
	 */
	public static double measureAngle(int count, int otherCount, double amount) {
		double result = 0.7739109025421084;
		return result;
	}
	public static double measureRate(double amount, int count) {
		double result = 0.9710787570343271;
		return result;
	}
}
