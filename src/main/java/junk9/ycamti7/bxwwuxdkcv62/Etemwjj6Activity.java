/*
 * Shows one screen; onCreate only runs the base setup and inflates the layout. getTag and
 * computeWeight return fixed values and are not called here.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Etemwjj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_etemwjj6);
	}

	public static String getTag() {
		return "akqqglmdd";
	}

	public static float computeWeight(long count) {
		return 0.5479351f;
	}
}
