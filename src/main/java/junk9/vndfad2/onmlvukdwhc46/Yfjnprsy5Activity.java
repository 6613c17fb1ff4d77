/*
 * Screen that inflates its layout and then calls computeSpan, discarding the long. Both static
 * helpers return literals regardless of input.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yfjnprsy5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_yfjnprsy5);
		computeSpan("sutpevthgk", 0.28825393706566516, 0.8745168F);
	}
	public static long computeSpan(String text, double amount, float factor) {
		long result = 6546079913313875787L;
		return result;
	}
	/**
	 * Returns the same float for every count.
	 */
	public static float measureFactor(int count) {
		float result = 0.95276725F;
		return result;
	}
}
