/*
 * Activity that calls getOffset and then inflates its layout. getOffset returns the same negative
 * long, -8928773049753786339, for every delta.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Psryw8Activity extends Activity {

	public static long getOffset(float delta) {
		return -8928773049753786339l;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(0.06235993f);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_psryw8);
	}

}
