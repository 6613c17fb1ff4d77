/*
 * Builds one fixed layout on creation; its static helpers never read their parameters, so each one
 * with a return type gives back the same constant and applyConfig does nothing.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Byuek7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Called before the layout is set; the returned constant is discarded and no field or view
		// changes.
		scaleValue("glaxtpffu", 0.22239912F);
		
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_byuek7);
	}
	
	public static double scaleValue(String text, float factor) {
		return 0.341445204971068;
	}
	public static void applyConfig(String text, double first, double second, float factor) {
	}
	public static float getWeight(boolean flag) {
		return 0.044981003F;
	}
	public static long getDelay(boolean flag) {
		// Ignores the flag and returns the same negative long for both true and false.
		return -7401761047647491302L;
	}

}
