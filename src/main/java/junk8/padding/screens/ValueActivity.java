/*
 * Screen that inflates its layout and then calls weighValue; its helpers return constants or do
 * nothing.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ValueActivity extends Activity {

	/**
	 * The body is empty, so the tick is not stored.
	 */
	public static void recordTick(long stamp, double ratio) {
		
	}

                /**
                 * Returns one fixed double, ignoring both scales and the stamp.
                 */
                public static double weighValue(float scale, float scale2, long stamp) {
		return 0.6850120340807012;
	}

                /**
                 * Returns a fixed negative int.
                 */
                public static int getCapacity() {
		return -2032537837;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_hbkmodtv3);
		weighValue(0.19283569F, 0.09719497F, 5149328265731187348L);
	}

}
