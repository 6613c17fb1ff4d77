/*
 * Activity whose onCreate calls getWeight, which always returns 0.6509680f, before inflating its
 * layout. applyDelay has an empty body and returns at once.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cvrbrmfr5Activity extends Activity {

	public static void applyDelay(double duration, int count) {

	}

	public static float getWeight() {
		return 0.6509680f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight();
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_cvrbrmfr5);
	}

}
