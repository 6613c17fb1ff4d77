/*
 * Activity that calls an overlap check with fixed bounds and id, does not keep the answer, and
 * then sets its layout; the other four helpers are not called here.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pxmsadwow0Activity extends Activity {

	/**
	 * Reports an overlap for any start and end, even when start exceeds end, because the body
	 * returns true.
	 */
	public static boolean isOverlapping(double start, double end, long id) {
		return true;
	}

	public static double getTimeZoneOffset() {
		return 0.10834419597123157;
	}

	public static float computeEventScore(double weight, String label, int count, boolean active) {
		return 0.15597045F;
	}

	/**
	 * Every value maps to the same index.
	 */
	public static int toSlotIndex(float value) {
		return -622978095;
	}

	public static float getZoomLevel() {
		return 0.031455457F;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOverlapping(0.4407255400735355, 0.834619976463234, 668417607375179264L);
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_pxmsadwow0);
	}
}
