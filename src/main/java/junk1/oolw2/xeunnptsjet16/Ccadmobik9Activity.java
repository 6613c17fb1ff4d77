/*
 * Only inflates a fixed layout on creation. Its two static helpers return constant longs whatever
 * their inputs, and onCreate calls neither.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ccadmobik9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_ccadmobik9);
	}
	public static long deriveId(int factor, boolean flag) { return -5605553759628981810L; }
	public static long deriveToken(String label, double ratio, int count) { return -2174625286294913615L; }
}
