/*
 * Activity that calls a static scoring helper with fixed arguments, drops its result, then shows
 * its layout.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gyhmfqn9Activity extends Activity {

	/**
	 * Returns one constant string; none of the parameters are read.
	 */
	public static String buildLabel(int count, float ratio, long id) {
		return "bchv";
	}

	/**
	 * Gives the same result for every id and weight, since the body returns a literal.
	 */
	public static int computeScore(long id, double weight) {
		return -1348878311;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(-6070407579696020238L, 0.8158993573238175);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_gyhmfqn9);
	}
}
