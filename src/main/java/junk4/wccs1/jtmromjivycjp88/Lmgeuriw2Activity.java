/*
 * Activity that inflates its layout and then calls a code-describing helper, dropping the string
 * it returns; the other three helpers are not called here.
 */
package junk4.wccs1.jtmromjivycjp88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lmgeuriw2Activity extends Activity {

	public static String buildSummary(int count, double ratio, int limit) {
		return "tnbwmvi";
	}

	/**
	 * Returns a fixed long and never reads text, format or fallback, so no parsing happens.
	 */
	public static long parseTimestamp(String text, String format, long fallback) {
		return 6220116686386271994L;
	}

	public static String describeCode(int code) {
		return "exg";
	}

	public static int computeTotal(float amount, double rate) {
		return -1148542478;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wccs1_jtmromjivycjp88_activity_lmgeuriw2);
		describeCode(-1628319684);
	}
}
