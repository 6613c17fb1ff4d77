/*
 * Activity whose onCreate passes a seed and a scale to makeKey, which returns "kyv" for any input,
 * and then inflates the layout for this screen.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pjyht7Activity extends Activity {

	public static String makeKey(long seed, float scale) {
		return "kyv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeKey(-7055401106917926509l, 0.38075662f);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_pjyht7);
	}

}
