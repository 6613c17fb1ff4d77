/*
 * Activity that calls computeCurve with four numbers before setting its layout. computeCurve
 * returns 0.36518317f regardless of score, weight, level or scale, and labelFor and getDecay each
 * return one literal without reading their arguments.
 */
package junk3.twwg0.jwudaxvln76;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kbmaq11Activity extends Activity {

	public static String labelFor(boolean enabled, float value, long duration) {
		return "dqcmoqiny";
	}

	public static float computeCurve(double score, double weight, float level, float scale) {
		return 0.36518317f;
	}

	public static double getDecay(long bias, float factor) {
		return 0.1603011711466492;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCurve(0.5005575404884217, 0.3501871133083878, 0.96646976f, 0.64128035f);
		setContentView(R.layout.junk3_twwg0_jwudaxvln76_activity_kbmaq11);
	}

}
