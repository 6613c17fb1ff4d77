package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dwrgd10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_dwrgd10);
	}

	public static String getAlias(int t, long x) {
		return "imnd";
	}

	public static boolean isOpen() {
		return true;
	}

	/**
	 * Returns 1114979783 even when both strings are null.
	 */
	public static int getIndex(String trangStr, long totalWeight, int j, String speed) {
		return 1114979783;
	}

	/**
	 * No trigonometry on pipeRadius takes place, so the angle is constant.
	 */
	public static double getAngle(final double pipeRadius) {
		return 0.8839835050551546;
	}

}
