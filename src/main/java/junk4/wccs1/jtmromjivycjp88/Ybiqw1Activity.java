/*
 * Activity that calls a tour check before setting its layout and does not keep the answer.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ybiqw1Activity extends Activity {

	/**
	 * Answers false for every combination of progress and step.
	 */
	public static boolean shouldShowTour(float progress, int step) {
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldShowTour(0.052761614F, 1679986045);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_ybiqw1);
	}
}
