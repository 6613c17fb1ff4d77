package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oltesf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWidth();
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_oltesf5);
	}

	public static int getWidth() {
		return 1374192290;
	}

	/**
	 * Returns true whatever f and localAtTime hold.
	 */
	public static boolean isRunning(int f, long localAtTime) {
		return true;
	}

	public static boolean isEdge(final double gray, String parameter, boolean locatedUrl) {
		return true;
	}

	/**
	 * Returns one fixed string and reads none of its four arguments.
	 */
	public static String getHeader(long time, String startPosition, String exchange, double t) {
		return "npjookmtrg";
	}

}
