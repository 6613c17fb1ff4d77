/*
 * An Activity that calls computeLevel and then sets its layout. Both helpers return fixed
 * literals, so neither has state that depends on call order.
 */
package junk4.ch8.bbojwnuufhwtr94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eqxet6Activity extends Activity {

	/**
	 * Gives the same long for every label, including null, since no argument is read.
	 */
	public static long computeOffset(String label, boolean active, double shift) {
		long result = -8579316101498373948L;
		return result;
	}

	public static int computeLevel() {
		int result = 332248170;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel();
		setContentView(R.layout.junk4_ch8_bbojwnuufhwtr94_activity_eqxet6);
	}

}
