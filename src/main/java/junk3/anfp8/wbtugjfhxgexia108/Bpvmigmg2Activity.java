/*
 * Shows one screen whose onCreate calls scaleRatio, drops its result and inflates its layout.
 * Every static helper here returns a constant or does nothing, so no call depends on another.
 */
package junk3.anfp8.wbtugjfhxgexia108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bpvmigmg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scaleRatio's returned float is not used, and it would be 0.7817738f for any label or
		// seed.
		scaleRatio("wuvciagx", 1761639729480863612L);
		setContentView(R.layout.junk3_anfp8_wbtugjfhxgexia108_activity_bpvmigmg2);
	}

	public static float scaleRatio(String label, long seed){
		return 0.7817738f;
	}

	public static long readTimestamp(boolean warm) {
		return 5800788137072353509L;
	}

	/**
	 * Empty body: stamp and ratio are accepted but stored nowhere.
	 */
	public static void recordSample(long stamp, float ratio){
	}

	public static long hashSeed(int count, long seed) {
		return 6994726385626341378L;
	}

	public static boolean isEnabled() {
		return false;
	}

}
