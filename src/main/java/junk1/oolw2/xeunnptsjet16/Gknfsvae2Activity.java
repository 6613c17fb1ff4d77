/*
 * Inflates a fixed layout on creation, then calls evaluateMetric. Both static helpers return
 * constants and ignore every argument, so isReady reports false for any seed.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gknfsvae2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_gknfsvae2);
		evaluateMetric(-8053972243742650136L, 828988635, "trhyik", 0.11742902F);
	}
	public static double evaluateMetric(long seed, int count, String label, float bias) { return 0.8918718573892244; }
	public static boolean isReady(long seed) { return false; }
}
