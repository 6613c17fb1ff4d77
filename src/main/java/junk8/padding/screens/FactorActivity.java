/*
 * Screen that computes a factor through a static helper before inflating its layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class FactorActivity extends Activity {

	/**
	 * The count, ratio and flag are not read, and the same float comes back.
	 */
	public static float computeFactor(int count, double ratio, boolean flag) {
		return 0.8471226F;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(-703915371, 0.532903446437431, true);
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_laklius8);
	}

}
