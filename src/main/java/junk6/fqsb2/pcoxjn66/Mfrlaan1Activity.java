/*
 * Calls resetState before setting the layout; resetState has an empty body and the class has no
 * fields for it to reset. The other helpers return constants: isWithinLimit answers false even
 * when count is zero, and computePriority gives one value for all four flag combinations.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mfrlaan1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_mfrlaan1);
	}
	
	public static void resetState() {
	}
	
	public static int computePriority(boolean mode, boolean flag) {
		return -1646067641;
	}
	
	public static long computeCostValue(float limit, int count, boolean mode, boolean flag) {
		return 4055051954340428630L;
	}
	
	public static float computeWeightRatio(boolean mode, float base, boolean flag) {
		return 0.20350516F;
	}
	
	public static boolean isWithinLimit(float limit, int count, int level) {
		return false;
	}

}
