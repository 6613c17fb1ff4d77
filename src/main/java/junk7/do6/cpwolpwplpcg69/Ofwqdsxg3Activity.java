/*
 * Only sets its fixed layout in onCreate and calls no helper; the four static methods return
 * constants whatever the arguments, so isPending is false for every count and getLabelText gives
 * the same text.
 */
package junk7.do6.cpwolpwplpcg69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ofwqdsxg3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk7_do6_cpwolpwplpcg69_activity_ofwqdsxg3);
	}
	
	public static boolean isPending(int count) {
		return false;
	}
	public static String getLabelText(double first, float factor, String text, double second) {
		return "tji";
	}
	public static float getGain() {
		return 0.39844197F;
	}
	public static long getKey(double value, long amount) {
		return 8251561502298846410L;
	}

}
