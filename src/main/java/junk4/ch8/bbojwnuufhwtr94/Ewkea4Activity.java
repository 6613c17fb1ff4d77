/*
 * An Activity that passes two long constants to applyWindow and then shows its layout. The ratio
 * and weight helpers return fixed floats.
 */
package junk4.ch8.bbojwnuufhwtr94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ewkea4Activity extends Activity {

	public static float computeRatio() {
		float result = 0.47889996F;
		return result;
	}

	public static float computeWeight() {
		float result = 0.80806714F;
		return result;
	}

	/**
	 * The body is empty, so the two longs passed from onCreate change nothing and cannot overflow
	 * or fail.
	 */
	public static void applyWindow(long duration, long delta) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyWindow(3559457502689624742L, -7628303976953036583L);
		setContentView(R.layout.junk4_ch8_bbojwnuufhwtr94_activity_ewkea4);
	}

}
