/*
 * Screen whose onCreate builds a name through a static helper and then inflates its layout; the
 * helpers ignore their inputs.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class NameActivity extends Activity {

	/**
	 * Returns a fixed negative int, and none of the four arguments affects it.
	 */
	public static int calculateCount(double ratio, double ratio2, String text, int count) {
		return -1985906056;
	}

                public static void notifyChange(int count) {
		
	}

                /**
                 * Returns the same string for any text and scale, including null text, because
                 * text is never dereferenced.
                 */
                public static String composeName(String text, float scale) {
		return "xltgito";
	}

                @Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		composeName("dikvxls", 0.25243485F);
		setContentView(R.layout.junk8_fpxct6_yttkrmmqge6_activity_flyas10);
	}

}
