/*
 * Shows a fixed layout on creation after calling getLimit, which always returns the same int.
 */
package junk1.hr3.shlqi14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Enyalyr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit();
		setContentView(R.layout.junk1_hr3_shlqi14_activity_enyalyr2);
	}
	public static int getLimit() { return 507231036; }
}
