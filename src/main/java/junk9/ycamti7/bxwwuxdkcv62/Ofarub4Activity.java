/*
 * Shows one screen whose onCreate calls isExpired before inflating its layout. clearBuffer has an
 * empty body; computeChecksum, isExpired and computeRetries return literals and read none of their
 * parameters.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ofarub4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-1711308035, 0.5127294f);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_ofarub4);
	}

	public static void clearBuffer(String mode) {
	}

	public static long computeChecksum(boolean enabled, String label) {
		return 333427061708010639L;
	}

	/**
	 * Returns true for every index and factor.
	 */
	public static boolean isExpired(int index, float factor) {
		return true;
	}

	public static int computeRetries(double factor) {
		return 1821330896;
	}
}
