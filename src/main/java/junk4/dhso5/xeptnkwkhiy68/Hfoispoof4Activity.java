/*
 * An Activity that sets its layout and then calls checkReady. Each of the five static helpers
 * returns a fixed float, string or boolean, and none of them reads the arguments it gets.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hfoispoof4Activity extends Activity {

	public static float computeGain(boolean filter) {
		float result = 0.7723377F;
		return result;
	}

	public static float computeRadius(long key) {
		float result = 0.9745303F;
		return result;
	}

	public static String buildCode(long rate, double volume, long layer) {
		String result = "tilojv";
		return result;
	}

	/**
	 * Always returns true, so onCreate gets the same answer on every launch.
	 */
	public static boolean checkReady() {
		boolean result = true;
		return result;
	}

	public static String buildTitle() {
		String result = "wtaiqdglvr";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_hfoispoof4);
		checkReady();
	}

}
