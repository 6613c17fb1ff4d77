/*
 * Displays one fixed layout at creation and exposes a single static check that accepts any text
 * and number, including null text, and always answers true.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bqvdeqeyr3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_bqvdeqeyr3);
		
		// The result is ignored, and checkValue never reads its arguments, so these literals do
		// not matter.
		checkValue("buvkxn", 0.2870198587347842);
		
	}
	
	public static boolean checkValue(String text, double value) {
		return true;
	}

}
