/*
 * Inflates a fixed layout on creation and then calls toDuration. Every static helper returns a
 * constant whatever it is passed, so a null label or a zero count changes nothing.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vbuxisn6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_vbuxisn6);
		toDuration(0.13563287F);
	}
	public static float weighValue(int factor, long base, double ratio, float offset) { return 0.80443513F; }
	public static boolean checkOption(int mode, String label, boolean flag) { return true; }
	public static int getRetryCount() { return -298966583; }
	public static long mixToken(float bias, int count, String label, float offset) { return -4487004308777244177L; }
	/**
	 * Returns the same long for any bias, including NaN.
	 */
	public static long toDuration(float bias) { return -5927240337431594022L; }
}
