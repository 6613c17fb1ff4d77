/*
 * Activity that sets its layout, then calls a volume helper and does not keep its fixed result.
 */
package junk4.xt9.mhnfqrddej49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vfysis4Activity extends Activity {

	public static float computeVolume(double level, float gain) {
		return 0.48737293F;
	}

	/**
	 * Rejects every key, null included, because it returns false without looking at the argument.
	 */
	public static boolean isValidKey(String key) {
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xt9_mhnfqrddej49_activity_vfysis4);
		computeVolume(0.5950095361062625, 0.9392665F);
	}
}
