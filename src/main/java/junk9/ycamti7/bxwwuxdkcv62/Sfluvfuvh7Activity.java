/*
 * Shows one screen: onCreate calls resetTimers, then inflates its layout. resetTimers and
 * flushQueue have empty bodies, so the call alters no state, and computeNonce returns a fixed long
 * whatever its arguments.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sfluvfuvh7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetTimers(0.48580855f, 0.8335314f, -916234812769415002L);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_sfluvfuvh7);
	}

	public static void flushQueue(double factor) {
	}

	public static void resetTimers(float factor, float score, long mode) {
	}

	public static long computeNonce(double ratio, String steps, int mode, double weight) {
		return -8466558458594414407L;
	}
}
