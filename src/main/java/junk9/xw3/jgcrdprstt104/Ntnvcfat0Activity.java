/*
 * Opens one screen whose onCreate calls getName(true) and then inflates its layout. getName,
 * computeIndex and computeSize each return a literal and ignore their parameters.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ntnvcfat0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getName(true);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_ntnvcfat0);
	}

	public static String getName(boolean metric) {
		return "bxxqtpsy";
	}

	/**
	 * A null label is accepted, since the argument is never dereferenced.
	 */
	public static int computeIndex(String label, float score) {
		return 1214674079;
	}

	public static int computeSize(int limit, boolean fillMode) {
		return -133964742;
	}
}
