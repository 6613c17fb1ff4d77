/*
 * Activity that calls a download-cancel helper with a fixed id before setting its layout; that
 * helper returns immediately, as does the pause helper.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Poaaawc7Activity extends Activity {

	/**
	 * Reports false for any index, ratio and id.
	 */
	public static boolean isComplete(int index, double ratio, long id) {
		return false;
	}

	public static void cancelDownload(long id) {
		return;
	}

	public static void pauseDownload(long id, boolean force, float speed) {
		return;
	}

	/**
	 * Gives one constant count whatever time and limit are passed.
	 */
	public static int countDownloads(long time, int limit) {
		return -1538558784;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cancelDownload(-5109484241085256800L);
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_poaaawc7);
	}
}
