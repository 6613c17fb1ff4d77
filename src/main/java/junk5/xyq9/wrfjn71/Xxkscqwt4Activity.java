/*
 * Queries isLocked before inflating the layout, but the false it returns is not checked, so the
 * screen always loads. The remaining static helpers return constants or do nothing, and isExpired
 * reports true even for zero or negative values.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xxkscqwt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked();
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_xxkscqwt4);
	}
    

    public static float computeWeight(double scale) {
		return 0.3164174F;	
	}
	
	public static boolean isExpired(long value) {
	    return true;
	}
	

	public static boolean isLocked() {
	    return false;
	}
	
	
	public static int computeLevel(boolean flag, double level) {
	    return 1012100946;
	}
	
	public static void logEvent(int value, String label, float scale) {
	}
}
