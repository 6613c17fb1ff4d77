/*
 * onCreate calls computeRate, ignoring the double it returns, then sets the content view.
 * computeRate, readScale, computeDeadline, readTimestamp and computeBucket each return a fixed
 * literal; readTimestamp reads no clock, so every call gives the same value.
 */
package junk6.axdpl7.oqevhdajws24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wnjcqkj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(-1678212194, 0.85218954F);
		setContentView(R.layout.junk6_axdpl7_oqevhdajws24_activity_wnjcqkj0);
	}
	
	public static double computeRate(int count, float limit) {
    	return 0.7727288293367635;
    }
	
	public static float readScale() {
		return 0.82735354F;
	}
	
	public static long computeDeadline(long value, int limit) {
		return -7756883625337388167L;
	}
	
	public static long readTimestamp() {
		return -7878781803712110262L;
	}
	
	public static int computeBucket(long value) {
		return 1282328051;
	}
}
