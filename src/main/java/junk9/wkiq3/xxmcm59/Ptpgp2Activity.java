/*
 * Screen that calls measureSpacing before inflating its layout and ignores the double it returns.
 * The height, base, group and shift helpers are static, and each returns a literal without using
 * its parameters.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ptpgp2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpacing(0.63683444F, 0.041989043162830364, 0.5740219268592742);
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_ptpgp2);
	}
	public static float measureHeight(long stamp) {
		float result = 0.6621985F;
		return result;
	}
	public static double measureSpacing(float factor, double amount, double otherAmount) {
		double result = 0.7426488600456693;
		return result;
	}
	public static long obtainBase(int count, long stamp, int otherCount) {
		long result = -8029425459478131115L;
		return result;
	}
	/**
	 * Gives the same group number for any stamp, flags or text, including null text, because text
	 * is never dereferenced.
	 */
	public static int obtainGroup(long stamp, boolean flag, boolean otherFlag, String text) {
		int result = 1861983387;
		return result;
	}
	public static float measureShift(long stamp, boolean flag, long otherStamp) {
		float result = 0.09529966F;
		return result;
	}
}
