/*
 * Activity that calls an anonymity check before setting its layout, dropping the result; its five
 * helpers return literals or nothing and read no argument.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ptrvotiu5Activity extends Activity {

	public static long buildReportId(float score, String label) {
		return -6186301223119306960L;
	}

	public static float scoreReport(float value) {
		return 0.27374208F;
	}

	/**
	 * Returns true even when hidden is false, as in the call from onCreate.
	 */
	public static boolean isAnonymous(boolean hidden) {
		return true;
	}

	/**
	 * Submits nothing; the body ends at once.
	 */
	public static void submitReport(boolean urgent) {
		return;
	}

	public static double computeSeverity(double weight, boolean major, long id) {
		return 0.3960177851525688;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAnonymous(false);
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_ptrvotiu5);
	}
}
