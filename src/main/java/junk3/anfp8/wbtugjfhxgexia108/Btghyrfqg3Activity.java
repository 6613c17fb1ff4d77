/*
 * Calls formatTitle, discards its fixed string and then inflates one layout. The other helper
 * answers false whatever bounds arguments it gets.
 */
package junk3.anfp8.wbtugjfhxgexia108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Btghyrfqg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires super.onCreate before any other setup, and the framework throws if it
		// is skipped.
		super.onCreate(savedInstanceState);
		formatTitle(-652192928, 5835910160377722141L, "iwbsny");
		setContentView(R.layout.junk3_anfp8_wbtugjfhxgexia108_activity_btghyrfqg3);
	}

	public static String formatTitle(int length, long seed, String prefix){
		return "txvg";
	}

	/**
	 * Always false, even when value lies below limit or inclusive is true.
	 */
	public static boolean isWithinBounds(boolean inclusive, float value, float limit, boolean strict){
		return false;
	}

}
