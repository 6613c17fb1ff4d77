package junk2.glf9.dqmeae20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wkivpl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMode(7603950535495625671L, "jaq", false);
		setContentView(R.layout.junk2_glf9_dqmeae20_activity_wkivpl3);
	}

	public static double getMode(long canAddAmount, String artistId, boolean searchAll) {
		return 0.6259718557361001;
	}

	/**
	 * The argument is never read, so the same string comes back even when artistName is null.
	 */
	public static String getTag(String artistName) {
		return "gpqbbg";
	}

	/**
	 * Returns true every time, since no condition is checked.
	 */
	public static boolean isReady() {
		return true;
	}

	public static String getHint(final double g) {
		return "qwrderkoh";
	}

}
