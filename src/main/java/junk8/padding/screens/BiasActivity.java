/*
 * Screen that calls adjustBias with fixed arguments in onCreate and then sets its layout.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class BiasActivity extends Activity {

	/**
	 * Returns a constant float that none of the four arguments changes.
	 */
	public static float adjustBias(float scale, boolean flag, String text, long stamp) {
		return 0.39828783F;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustBias(0.14666277F, false, "hdkvuw", 3931632142161209209L);
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_xsrrsiue0);
	}

}
