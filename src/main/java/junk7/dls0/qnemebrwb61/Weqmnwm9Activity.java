/*
 * Creates its screen from one fixed layout; the getters return constants regardless of arguments,
 * and reset has an empty body, so there is no state to clear.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Weqmnwm9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The result is discarded, and passing true would yield the same alpha.
		getAlpha(false);
		
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_weqmnwm9);
	}
	
	public static float getAlpha(boolean flag) {
		return 0.7922271F;
	}
	public static int getIndex(float factor, long amount) {
		return -1690021536;
	}
	public static void reset() {
	}
	public static long getTimeout() {
		return -1024247956398721815L;
	}

}
