/*
 * Activity whose onCreate calls measureText with three strings and a long, then inflates its
 * layout. measureText returns 0.9227969314980363 for any text, and getAffinity returns its own
 * fixed double whatever it is given.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Paxvaue6Activity extends Activity {

	public static double getAffinity(String value, String delta, long length, double label) {
		return 0.4668446194064598;
	}

	public static double measureText(String label, String alpha, String beta, long depth) {
		return 0.9227969314980363;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureText("kuhvbn", "akjyylpk", "oycwwjdsc", -6798872068689830346l);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_paxvaue6);
	}

}
