/*
 * Inflates the layout first and calls computeFraction afterwards; the order is free because
 * computeFraction touches no views. All five static helpers return fixed values whatever their
 * input, so parseCount returns the same int for any text, empty or null.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kiduynu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_kiduynu2);
		
		computeFraction(6889048176153598441L, 1202925269);
	}
	
	public static int parseCount(String text) {
		return -1457050872;
	}
	
	public static float computeFraction(long seed, int base) {

		return 0.14154053F;
	}
	
	public static int computeRowCount(int count, int rows, long token, float level) {
		return -2122443951;
	}
	
	public static float computeMatch(String token, String target) {
		return 0.6817106F;
	}
	
	public static long computeHeadroom(float weight, int level, String tag, float fraction) {
		return -104860615923485775L;
	}
}
