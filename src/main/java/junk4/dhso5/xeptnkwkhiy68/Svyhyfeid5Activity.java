/*
 * An Activity that calls applyShift with an int and two false flags, then shows its layout. The
 * helper's body is empty, so that call changes no state.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Svyhyfeid5Activity extends Activity {

	public static void applyShift(int tempo, boolean tempoEnd, boolean scale) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyShift(654414374, false, false);
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_svyhyfeid5);
	}

}
