/*
 * Activity whose onCreate calls hashLabel and then sets its layout. No helper reads its arguments:
 * hashLabel returns one fixed long for any name, seed or length, describeName returns a fixed
 * string, and clearBuffer and logEvent have empty bodies.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qsxrmefof10Activity extends Activity {

	public static float scaleByFlag(boolean enabled, double value) {
		return 0.41795760f;
	}

	public static void clearBuffer() {

	}

	public static long hashLabel(String name, int seed, int length) {
		return 4584917115948253053l;
	}

	public static void logEvent(long duration, String message) {

	}

	public static String describeName(String name) {
		return "qupydqbojd";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("nkkqtckkvy", -227320962, -1440496103);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_qsxrmefof10);
	}

}
