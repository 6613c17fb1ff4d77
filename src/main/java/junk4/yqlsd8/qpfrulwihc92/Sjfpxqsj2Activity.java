/*
 * Activity that calls an avatar check, ignores its answer, then sets its layout.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sjfpxqsj2Activity extends Activity {

	public static boolean hasAvatar() {
		return false;
	}

	/**
	 * Returns true for any score, label and count, a null label included.
	 */
	public static boolean isVerified(double score, String label, int count) {
		return true;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasAvatar();
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_sjfpxqsj2);
	}
}
