/*
 * Activity that only sets its layout in onCreate; none of its four static helpers is called from
 * this class, and each returns a literal or nothing.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Smouq7Activity extends Activity {

	public static float readProgress() {
		return 0.5741389F;
	}

	/**
	 * The result is the same constant for any speed, unit, distance or margin.
	 */
	public static long estimateDuration(float speed, String unit, float distance, float margin) {
		return 1821932882151605934L;
	}

	public static void dismissBanner(int id) {
		return;
	}

	public static void clearCache(long size) {
		return;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_smouq7);
	}
}
