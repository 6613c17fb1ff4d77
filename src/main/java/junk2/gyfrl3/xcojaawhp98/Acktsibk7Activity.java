package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Acktsibk7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate(-4340232759654657930L, 0.3051443f, -6048643971840658275L);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_acktsibk7);
	}

	/**
	 * Empty body, so brightness is left as it was.
	 */
	public static void setBrightness(double x) {
	}

	public static float getRate(long timestamp, float webkitOfflineStorageAvailMb, long arrivalTime) {
		return 0.45753777f;
	}

	public static boolean isVisible(int hash, String appProcessName) {
		return true;
	}

	/**
	 * Returns 8045235534209182140L for any input, so no delay is derived from restDays or
	 * timeInMillis.
	 */
	public static long getDelay(int restDays, long timeInMillis, double localLongitude) {
		return 8045235534209182140L;
	}

	public static String getName() {
		return "ydmtqyk";
	}

}
