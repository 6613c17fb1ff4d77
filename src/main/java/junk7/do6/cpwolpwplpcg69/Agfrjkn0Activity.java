/*
 * Shows a fixed layout on creation; its static getters ignore all arguments, including null text
 * in getHash, and return fixed ints or longs, so nothing here depends on the values passed.
 */
package junk7.do6.cpwolpwplpcg69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Agfrjkn0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The token is computed and dropped before setContentView; the double and float passed
		// here could be any values without changing the result.
		getToken(0.1817851149312708, 0.85599536F);
		
		setContentView(R.layout.junk7_do6_cpwolpwplpcg69_activity_agfrjkn0);
	}
	
	public static long getToken(double value, float factor) {
		return -2645624346911170013L;
	}
	public static int getPriority(long amount, float factor) {
		return -1832455351;
	}
	public static int getLimit(long amount) {
		return -1830130679;
	}
	public static long getHash(float factor, int count, double value, String text) {
		return 4703939522247275585L;
	}

}
