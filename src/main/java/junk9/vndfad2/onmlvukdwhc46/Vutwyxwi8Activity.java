/*
 * Screen that calls computeCode before inflating its layout and discards the int it returns.
 * applyNote is an empty static method.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vutwyxwi8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(false, 0.25472403F, false);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_vutwyxwi8);
	}
	public static void applyNote(long stamp, boolean flag, long otherStamp, String text) {
	}
	/**
	 * Neither flag is read, and neither is the factor.
	 */
	public static int computeCode(boolean flag, float factor, boolean otherFlag) {
		int result = -1370126996;
		return result;
	}
}
