/*
 * Inflates a fixed layout on creation and then calls adjustCount. Every static helper returns a
 * constant regardless of its arguments and keeps no state.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bgrnfucex7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_bgrnfucex7);
		adjustCount(41335565);
	}
	public static double computeWeight(float bias) { return 0.8742557057137729; }
	public static int adjustCount(int step) { return 876220376; }
	public static long hashInput(float offset, String label, int count) { return -6999648060227290162L; }
}
