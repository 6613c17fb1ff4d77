/*
 * Screen that passes fixed values to the empty static applyLabel, which has no effect, and then
 * inflates its own layout.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xcxhivwml1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLabel(true, "eivkoec", -3229949863985768343L);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_xcxhivwml1);
	}
	public static void applyLabel(boolean flag, String text, long stamp) {
	}
}
