/*
 * Activity that sets its layout first and only then calls a weight helper whose constant result is
 * not kept.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ktdaywlc4Activity extends Activity {

	/**
	 * Returns one fixed float for any id, weight and offset.
	 */
	public static float measureWeight(long id, double weight, long offset) {
		return 0.97286487F;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_ktdaywlc4);
		measureWeight(7733486414778678155L, 0.5627789034239509, 5549267905406358298L);
	}
}
