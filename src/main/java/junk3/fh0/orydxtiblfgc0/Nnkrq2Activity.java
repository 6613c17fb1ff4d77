/*
 * Calls calcRate, drops the rate and inflates its layout. The other four static helpers are not
 * used by onCreate, and each returns a constant independent of its arguments.
 */
package junk3.fh0.orydxtiblfgc0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nnkrq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcRate("meqatrm", true);
		setContentView(R.layout.junk3_fh0_orydxtiblfgc0_activity_nnkrq2);
	}

	public static float readFactor(long seed){
		return 0.5518311f;
	}

	/**
	 * positive does not flip the sign; both values return 0.603120960003312.
	 */
	public static double calcRate(String tag, boolean positive){
		return 0.603120960003312;
	}

	public static String fetchLabel() {
		return "eswgi";
	}

	/**
	 * a and b are not mixed in; any inputs give 0.799506f.
	 */
	public static float mixLevel(long seed, float a, int b){
		return 0.799506f;
	}

	public static int pickCode(boolean swap, long seed){
		return -244253398;
	}

}
