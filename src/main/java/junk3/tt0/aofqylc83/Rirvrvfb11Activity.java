/*
 * Activity that calls getTitle with a negative index, which getTitle accepts without any check and
 * answers with "pmspjhqfg", and then inflates its layout.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rirvrvfb11Activity extends Activity {

	public static String getTitle(int index) {
		return "pmspjhqfg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitle(-1542747085);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_rirvrvfb11);
	}

}
