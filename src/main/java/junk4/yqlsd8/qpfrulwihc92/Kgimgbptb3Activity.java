/*
 * Activity that only sets its layout on creation and calls none of its five static helpers; each
 * of them either returns at once or returns a literal.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kgimgbptb3Activity extends Activity {

	public static void notifyUpdate(float progress, int step, long time, int count) {
		return;
	}

	public static double averageRating(long total, float weight, boolean valid, int count) {
		return 0.5027082171546033;
	}

	public static void updateList(int position, boolean animate) {
		return;
	}

	/**
	 * The count is a fixed number, not one read from any store.
	 */
	public static int getContactCount() {
		return 1909101007;
	}

	/**
	 * The name, id and source are ignored, so any lookup yields the same long.
	 */
	public static long findContactId(String name, long id, String source) {
		return 8029018875493380807L;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_kgimgbptb3);
	}
}
