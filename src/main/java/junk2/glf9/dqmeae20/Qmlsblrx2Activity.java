package junk2.glf9.dqmeae20;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qmlsblrx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScore(false, "bsg", 0.15879856943811632, 6179361935615830719L);
		setContentView(R.layout.junk2_glf9_dqmeae20_activity_qmlsblrx2);
	}

	public static float readTitle(String arrivalTime) {
		return 0.8049949f;
	}

	/**
	 * Returns 0.032641198616767175 for any input, since offset is never dereferenced.
	 */
	public static double getScore(boolean f, String offset, double arrivalTime, long departureTime) {
		return 0.032641198616767175;
	}

	/**
	 * Empty body, so no timer state is touched.
	 */
	public static void clearTimer(long timeInMillis) {
	}

	public static void setSpeed(float f, String path, float x, double o) {
	}

}
