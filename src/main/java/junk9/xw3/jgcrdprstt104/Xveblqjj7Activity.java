/*
 * Shows one screen: onCreate calls isActive, which returns true for any delta, then inflates the
 * activity's layout.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xveblqjj7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(0.11182174164624614);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_xveblqjj7);
	}

	public static boolean isActive(double delta) {
		return true;
	}
}
