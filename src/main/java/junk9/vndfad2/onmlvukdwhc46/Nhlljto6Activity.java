/*
 * Screen that runs computeTotal once during creation, ignores the returned long, then sets its
 * layout. describeState and measureRatio return literals, and applyFlags does nothing.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nhlljto6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(0.05585134F, 0.20143742607147808, "bxalhfqjp", true);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_nhlljto6);
	}
	public static long computeTotal(float factor, double amount, String text, boolean flag) {
		long result = -4806581024372560901L;
		return result;
	}
	public static String describeState(boolean flag, long stamp) {
		String result = "pnhkc";
		return result;
	}
	/**
	 * With an empty body, this call has no effect for any flags or factor.
	 */
	public static void applyFlags(boolean flag, boolean otherFlag, float factor) {
	}
	public static double measureRatio(int count) {
		double result = 0.2763279497455322;
		return result;
	}
}
