/*
 * Activity that calls indexOfText and then inflates its layout. indexOfText returns 423322406 for
 * any seed and text, even for a five-character text, and estimateLevel and getFactor likewise
 * return fixed doubles.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sbxvhhs6Activity extends Activity {

	public static int indexOfText(int seed, String text) {
		return 423322406;
	}

	public static double estimateLevel(double weight, float threshold, boolean flag) {
		return 0.5740727831332557;
	}

	public static double getFactor(float offset) {
		return 0.4761354522374923;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexOfText(-684975070, "obdeo");
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_sbxvhhs6);
	}

}
