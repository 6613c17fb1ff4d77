package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qwlpnw9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFooter(0.89486897f);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_qwlpnw9);
	}

	public static long getStamp(float f) {
		return 9040334986765161544L;
	}

	/**
	 * Returns a negative constant and never reads startDate, so null is accepted.
	 */
	public static int getLength(String startDate) {
		return -1356517001;
	}

	/**
	 * Empty body, so nothing is freed.
	 */
	public static void clearBuffer(long cacheSize, String b) {
	}

	public static String getFooter(float acceleration) {
		return "srprqa";
	}

}
