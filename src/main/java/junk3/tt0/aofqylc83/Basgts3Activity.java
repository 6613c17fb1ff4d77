/*
 * Activity that shows one layout: onCreate calls through to the framework, then buildToken, then
 * setContentView. Each static helper returns a fixed literal whatever its arguments, so none of
 * them holds state.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Basgts3Activity extends Activity {

	public static float buildToken(String name, double score, long seed, String label) {
		return 0.25986260f;
	}

	public static float computeRatio(String input, double threshold, float base, float scale) {
		return 0.9849133f;
	}

	public static String getLabel() {
        return "iibwd";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws an exception if an Activity's onCreate does not call through to super.
		super.onCreate(savedInstanceState);
		buildToken("vwa", 0.6983959586866494, 2816670691110067084l, "ixesopu");
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_basgts3);
	}

}
