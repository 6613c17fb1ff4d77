/*
 * Activity that calls getRevision(true) and then sets its layout. Each of the five static helpers
 * returns a literal without reading its parameters. For example, getRevision gives
 * -8430220919568120046 whether enabled is true or false, and findSlot gives 365209490 for any
 * stamp, weight or key.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vjyuo9Activity extends Activity {

	public static String selectTag(boolean enabled, float offset, String label) {
		return "qquww";
	}

	public static float scoreMatch(String alpha, String beta, float weight) {
		return 0.50587636f;
	}

	public static float getWeightFactor(boolean flag, long stamp) {
		return 0.21016157f;
	}

	public static int findSlot(long stamp, boolean enabled, int weight, String key) {
		return 365209490;
	}

	public static long getRevision(boolean enabled) {
		return -8430220919568120046l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRevision(true);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_vjyuo9);
	}

}
