/*
 * Shows one screen: onCreate calls getMaxItems, then sets the layout. The static members keep no
 * state; adjustRange has an empty body, and the other three return fixed numbers without reading
 * their arguments.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Orfsbqv3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMaxItems();
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_orfsbqv3);
	}

	public static int computeLevel(double weight, float threshold, float label) {
		return 1548049727;
	}

	public static void adjustRange(long steps, float label, float threshold) {
	}

	/**
	 * Returns 2074575538 on every call; onCreate keeps nothing from it.
	 */
	public static int getMaxItems() {
		return 2074575538;
	}

	public static float computeFactor(float label, double ratio, int limit) {
		return 0.9477211f;
	}
}
