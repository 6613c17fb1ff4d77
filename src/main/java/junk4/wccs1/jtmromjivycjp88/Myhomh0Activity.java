/*
 * Activity that calls a refresh helper, which returns without doing anything, before setting its
 * layout.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Myhomh0Activity extends Activity {

	/**
	 * Has an empty body.
	 */
	public static void refreshData() {
		return;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshData();
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_myhomh0);
	}
}
