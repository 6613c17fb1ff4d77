/*
 * Android screen that, on creation, calls a static helper returning a fixed double and then shows
 * its layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AverageActivity extends Activity {

	/**
	 * Returns the same constant whatever stamps and text are passed, since none of the arguments
	 * is read.
	 */
	public static double computeAverage(long stamp, long stamp2, String text) {
		return 0.8787605079765596;
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage(-774540489471501812L, 5152830290660511662L, "xwat");
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_jbglls7);
	}

}
