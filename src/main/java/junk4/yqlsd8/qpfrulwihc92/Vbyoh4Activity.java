/*
 * Activity that sets its layout and then calls an averaging helper without keeping the result.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vbyoh4Activity extends Activity {

	/**
	 * Saves nothing; it returns immediately.
	 */
	public static void saveRating(boolean force, long id) {
		return;
	}

	/**
	 * No division happens, so a zero count cannot fail; the fixed double is returned for any
	 * input.
	 */
	public static double computeAverage(double sum, double count, float weight) {
		return 0.3146774121142105;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_vbyoh4);
		computeAverage(0.9223623787308813, 0.3240588566783459, 0.9727402F);
	}
}
