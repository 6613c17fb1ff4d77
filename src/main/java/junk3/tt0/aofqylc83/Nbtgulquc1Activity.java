/*
 * Activity that calls pickIndex before inflating its layout. pickIndex returns -633536008 whatever
 * length it gets, so the result is negative even for a positive length such as 200826318.
 * mixValues and setMode ignore their inputs too.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nbtgulquc1Activity extends Activity {

	public static void setMode(int mode) {

	}

	public static float mixValues(float alpha, long offset, float beta) {
		return 0.7051239f;
	}

	public static int pickIndex(int length, boolean allow) {
		return -633536008;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(200826318, false);
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_nbtgulquc1);
	}

}
