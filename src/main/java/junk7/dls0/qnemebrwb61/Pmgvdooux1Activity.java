/*
 * Creates the screen from one fixed layout; the static methods map any input to fixed strings or
 * numbers, so getTitle and getSubtitle return the same text on every call.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pmgvdooux1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This static getTitle(int) overloads the inherited no-argument Activity.getTitle() rather
		// than overriding it, so the window title is neither read nor changed here.
		getTitle(-706055210);
		
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_pmgvdooux1);
	}
	
	public static String getTitle(int count) {
		return "riqwnegu";
	}
	public static String getSubtitle(double first, double second, int count, boolean flag) {
		return "neccf";
	}
	public static long getStamp(double value) {
		return 6624208025815318827L;
	}
	public static double getFactor(long amount, double value) {
		return 0.4222303701462745;
	}

}
