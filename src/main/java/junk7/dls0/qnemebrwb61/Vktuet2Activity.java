/*
 * Sets a fixed layout and only then calls getHeight; every static helper here returns a constant,
 * so getRatio and isLocked produce the same result for any numbers given.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vktuet2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_vktuet2);
		
		// The height is read after setContentView but is not applied to any view; it is a
		// constant, not a size measured from the layout.
		getHeight();
		
	}
	
	public static float getHeight() {
		return 0.538359F;
	}
	public static int getCount() {
		return 626182509;
	}
	public static double getRatio(float factor, long first, long second, long third) {
		return 0.4889331591213195;
	}
	public static boolean isLocked(long amount, double first, double second) {
		return false;
	}

}
