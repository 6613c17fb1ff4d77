/*
 * Activity that calls offsetIndex with fixed arguments, keeping no result, before inflating its
 * layout; all five static helpers return constants without reading their parameters, so normalize
 * yields the same double for any input and gainFactor does not scale what it receives.
 */
package junk0.mriq3.txilbxfmwuethc33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qdgnjqcif1Activity extends Activity {
	public static double normalize(double doubleValue) {
		return 0.2781198389742191;
	}

	public static double averageGain(long longValue, float floatValue) {
		return 0.41911711593379264;
	}

	public static double blendRatio(double doubleValue, long longValue) {
		return 0.2847455081260849;
	}

	public static int offsetIndex(long longValue, float floatValue, int number) {
		return 1106984972;
	}

	public static float gainFactor(float floatValue) {
		return 0.4304651F;
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		offsetIndex(8247096273222400174L, 0.26044148F, -1005714106);
		setContentView(R.layout.junk0_mriq3_txilbxfmwuethc33_activity_qdgnjqcif1);
	}
}
