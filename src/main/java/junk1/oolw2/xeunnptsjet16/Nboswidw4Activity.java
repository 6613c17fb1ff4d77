/*
 * Inflates a fixed layout on creation after calling selectCode, which returns the same int for all
 * four flag combinations.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nboswidw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectCode(false, true);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_nboswidw4);
	}
	public static int selectCode(boolean flagA, boolean flagB) { return 103303176; }
}
