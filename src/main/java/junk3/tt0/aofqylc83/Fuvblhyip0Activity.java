/*
 * Activity that calls checkLimit and then sets its layout. checkLimit returns true for any score
 * and threshold, and resetState has an empty body with no effect.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fuvblhyip0Activity extends Activity {

	public static void resetState() {

	}

	public static boolean checkLimit(double score, float threshold) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.5247311842937614, 0.33212644f);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_fuvblhyip0);
	}

}
