/*
 * Screen that calls the empty static applyHint with fixed arguments, which changes nothing, and
 * then inflates its layout.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qhsmdp11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyHint(false, 0.1367923F);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_qhsmdp11);
	}
	public static void applyHint(boolean flag, float factor) {
	}
}
