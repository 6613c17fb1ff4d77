/*
 * Loads a fixed layout on creation; measureLevel returns one constant whatever its inputs, and
 * updateCounts has an empty body, so neither keeps state.
 */
package junk7.dls0.qnemebrwb61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cndad5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Passing large or negative ints is harmless here because updateCounts performs no
		// arithmetic and so cannot overflow.
		updateCounts(771801176, -695630719);
		
		setContentView(R.layout.junk7_dls0_qnemebrwb61_activity_cndad5);
	}
	
	public static double measureLevel(double first, String text, double second) {
		return 0.31184528375832143;
	}
	public static void updateCounts(int first, int second) {
	}

}
