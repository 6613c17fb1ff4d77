/*
 * Shows a fixed layout at creation; the four static getters ignore every argument and each return
 * a hard-coded constant, so their outputs do not depend on call order or input.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jpdpkiuh8Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The mask result is thrown away before setContentView runs; any long argument, negative
		// or not, yields the same value.
		getMask(-3131996397049799514L);
		
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_jpdpkiuh8);
	}
	
	public static long getSeed(long amount) {
		return -5838888138621622406L;
	}
	/**
	 * Returns the same float for every flag and count, including a zero count.
	 */
	public static float getRate(boolean flag, int count) {
		return 0.9814172F;
	}
	public static long getOffset(float factor, int first, double value, int second) {
		return 1223994299094926819L;
	}
	public static long getMask(long amount) {
		return -6646935706466151485L;
	}

}
