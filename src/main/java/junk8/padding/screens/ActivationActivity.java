/*
 * Screen that calls setActive(true) in onCreate before its layout is set; three of its five static
 * helpers have empty bodies and two return fixed doubles.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ActivationActivity extends Activity {

	public static void clearBuffer() {
		
	}

                /**
                 * The body is empty, so passing true or false leaves no state behind.
                 */
                public static void setActive(boolean flag) {
		
	}

                /**
                 * Ignores flag and text, and always returns the same double.
                 */
                public static double measureScore(boolean flag, String text) {
		return 0.8070591143403191;
	}

                public static void logEntry(float scale, String text, long stamp, boolean flag) {
		
	}

                /**
                 * Returns one fixed double; text and text2 may be null, since neither is read.
                 */
                public static double computeDelta(float scale, String text, String text2, int count) {
		return 0.5965962498781122;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActive(true);
		setContentView(R.layout.junk8_kuhp2_bedujmcbwd43_activity_fsovlmvot1);
	}

}
