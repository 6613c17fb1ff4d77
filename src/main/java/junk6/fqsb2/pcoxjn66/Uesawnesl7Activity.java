/*
 * onCreate calls computeShare with a flag and an amount, discards the float, then sets the layout.
 * logAmount writes nothing, and buildSummary, computeShare and computeExpiry return literals, so
 * reversing the order flag or changing the amount leaves the share unchanged.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uesawnesl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShare(false, 0.21378217123965848);
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_uesawnesl7);
	}

	
	public static void logAmount(double amount) {
	}
	
	public static String buildSummary(double x, double y, int z) {
		return "igxp";
	}
	
	public static float computeShare(boolean orderReversed, double amount) {
		return 0.25191504F;
	}
	
	public static long computeExpiry(String key, int level, long seed, boolean active) {
		return 7866892784190820365L;
	}
}
