/*
 * Screen that sets its layout first and then calls measureLevel; the two helpers beside it take
 * arguments but have empty bodies.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LevelActivity extends Activity {

	/**
	 * Has no effect, because the body is empty.
	 */
	public static void applyFlag(boolean flag, int count) {
		
	}

                public static void resetState() {
		
	}

                /**
                 * The count is ignored, and the same double comes back each time.
                 */
                public static double measureLevel(int count) {
		return 0.849747913265818;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_bmfca9);
		measureLevel(-1391842767);
	}

}
