/*
 * Inflates its layout and then calls calculateScore, discarding its result. Each static helper
 * returns a constant or does nothing, and resetCounters touches no state because the class
 * declares no fields.
 */
package junk3.anfp8.wbtugjfhxgexia108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xodqo6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_anfp8_wbtugjfhxgexia108_activity_xodqo6);
		// calculateScore yields 0.827960557365228 whatever base, positive flag or offset it is
		// given.
		calculateScore(0.6099601f, false, 442019723);
	}

	public static float deriveFactor(long seed){
		return 0.5142656f;
	}

	/**
	 * units and rate are not multiplied; the cost is always the fixed 0.014667749f.
	 */
	public static float estimateCost(long units, double rate, String tag, double modifier){
		return 0.014667749f;
	}

	public static String describeItem(boolean premium, long seed, String tag, float multiplier){
		return "ckuw";
	}

	public static void resetCounters(){
	}

	public static double calculateScore(float base, boolean positive, int offset){
		return 0.827960557365228;
	}

}
