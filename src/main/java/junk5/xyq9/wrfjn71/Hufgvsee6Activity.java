/*
 * Inflates a single layout in onCreate and afterwards calls isConnected, which always returns
 * false and whose result is not acted on. The other static helpers return constants or do nothing,
 * and the class has no fields.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hufgvsee6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_hufgvsee6);
		isConnected();
	}
	
	public static boolean isConnected() {
	    return false;
	}

	public static String getLabel(boolean active) {
	    return "stmdp";
	}

	public static boolean isVisible(double ratio, boolean enabled, float scale) {
	    return false;
	}
	
	public static void updateStatus(double value, String label) {
	}

	public static void scheduleRetry(int count) {
	}
}
