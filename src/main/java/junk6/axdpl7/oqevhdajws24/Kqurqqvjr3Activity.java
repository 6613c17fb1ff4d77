/*
 * Calls computeMagnitude with three ints and a float, ignores the double it returns, then inflates
 * the layout. readThreshold, computeFactor, computeScale and computeMagnitude return constants
 * between zero and one regardless of their arguments, and applyOffset has an empty body, so no
 * state is shared.
 */
package junk6.axdpl7.oqevhdajws24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kqurqqvjr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMagnitude(1382672983, -475698681, 0.54439634F, -1257910400);
		setContentView(R.layout.junk6_axdpl7_oqevhdajws24_activity_kqurqqvjr3);
	}
	
    public static float readThreshold() {
		return 0.26215273F;
	}
    
    public static float computeFactor(String f, boolean b) {
    	return 0.7077623F;
    }
    
    public static float computeScale(int x, String r, float l) {
    	return 0.7496608F;
    }
    
    public static double computeMagnitude(int x, int y, float z, int o) {
    	return 0.401818382390677;
    }
    
    public static void applyOffset(int alpha, float scale, double dpi, double volume) {
    }
}
