/*
 * Screen that inflates its layout and afterwards calls describeName, throwing away the string it
 * returns. applyOptions is an empty static method.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ppaagpio12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_ppaagpio12);
		describeName(-900564344, "dqfljpbgsj", 0.22216469F);
	}
	public static void applyOptions(boolean flag, String text, long stamp, float factor) {
	}
	/**
	 * Returns the same literal whatever count, text or factor is supplied.
	 */
	public static String describeName(int count, String text, float factor) {
		String result = "mwtdefbdul";
		return result;
	}
}
