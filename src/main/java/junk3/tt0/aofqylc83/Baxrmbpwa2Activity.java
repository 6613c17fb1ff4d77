/*
 * Activity that inflates its layout in onCreate and then calls getScale. The five static helpers
 * share no state and each returns one constant: getScale yields 0.6501599320289697 on every call,
 * and isReady is false for all inputs.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Baxrmbpwa2Activity extends Activity {

	public static String getCode(int seed) {
		return "xsbfts";
	}

	public static boolean isReady(long flag, double weight, int count) {
		return false;
	}

	public static double getScale() {
		return 0.6501599320289697;
	}

	public static String formatPair(double alpha, double beta) {
		return "wbi";
	}

	public static long getStamp(boolean enabled) {
		return 8475286765761962236l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_baxrmbpwa2);
		getScale();
	}

}
