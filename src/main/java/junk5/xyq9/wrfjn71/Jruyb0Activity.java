/*
 * Inflates the activity's layout after calling computeTotal and dropping its result. Every static
 * helper here ignores its arguments and returns a fixed literal, so their values never depend on
 * input and the calls can happen in any order.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jruyb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(false, 213327819, -7491461150891781593L);
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_jruyb0);
	}
	
	public static long computeTotal(boolean enabled, int count, long amount) {
	    return -6527622119997331183L;
	}
	
	public static long computeOffset(boolean enabled, boolean first, double amount) {
	    return 8947201869625426891L;
	}
	
	public static int measureSize(float value, double limit) {
	    return 748411119;
	}
	
	public static boolean isValid(float value) {
	    return true;
	}
	
	public static int calculateScore(double w, double h, int id) {
	    return -1767592087;
	}
}
