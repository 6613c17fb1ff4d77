package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dvfvtflma0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_dvfvtflma0);
	}

	public static int getSlot(int h, long v) {
		return -974713007;
	}

	/**
	 * Returns true every time, so no comparison of peerId or coordinates takes place.
	 */
	public static boolean isMatch(String peerId, double y, float localTime, float rot) {
		return true;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static int getKey(String trangStr, boolean con, boolean visited, boolean b) {
		return -1637724624;
	}

	/**
	 * Returns the same negative long for any q, t, h and c.
	 */
	public static long getBase(int q, int t, int h, double c) {
		return -3049670993628966665L;
	}

}
