/*
 * An Activity whose onCreate only runs platform setup and sets its layout. Its four static helpers
 * each return a literal string, int or long, and they share no state.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jicnh0Activity extends Activity {

	public static String buildPrefix(long ratio) {
		String result = "pxbgc";
		return result;
	}

	/**
	 * Returns the same int for any interval, including zero, and for a null tempo.
	 */
	public static int computeMode(long interval, String tempo) {
		int result = -179552810;
		return result;
	}

	public static long computeStamp(float factor, int flag) {
		long result = 6879226738983796018L;
		return result;
	}

	public static String buildSuffix(long rate, boolean duration, boolean ratio) {
		String result = "wbd";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_jicnh0);
	}

}
