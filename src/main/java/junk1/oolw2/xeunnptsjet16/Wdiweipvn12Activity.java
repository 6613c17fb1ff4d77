/*
 * Inflates a fixed layout on creation and then calls isValid. The static helpers return constants,
 * so isValid is false and matchWindow is true for any arguments, even when start comes after end.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wdiweipvn12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_wdiweipvn12);
		isValid(0.5370007545227314, 6225790070020810791L, 0.91252387F);
	}
	public static boolean isValid(double base, long span, float offset) { return false; }
	public static double calcFactor(long base) { return 0.04761053494580858; }
	public static boolean matchWindow(long start, long end, long seed, float offset) { return true; }
}
