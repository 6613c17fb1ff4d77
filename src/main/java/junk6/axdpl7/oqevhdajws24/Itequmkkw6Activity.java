/*
 * onCreate reads a float from readRatio, discards it, and inflates the layout. Each static helper
 * returns a fixed literal: the float ones return values between zero and one whatever their
 * inputs, and computeOffsetValue returns one constant long, so no method feeds another.
 */
package junk6.axdpl7.oqevhdajws24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Itequmkkw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk6_axdpl7_oqevhdajws24_activity_itequmkkw6);
	}
	
	
	public static float readRatio() {
	    return 0.4091708F;
	}


	public static float scaleValue(double ratio) {
	    return 0.13137853F;
	}
	
	public static float computeGain(boolean enabled, long length, String data) {
	    return 0.25533593F;
	}

	public static float computeAlpha(double x, int y, double z) {
	    return 0.81520915F;
	}
	
	public static long computeOffsetValue(boolean check, double x, float y, int count) {
	    return 5310397619042062038L;
	}

}
