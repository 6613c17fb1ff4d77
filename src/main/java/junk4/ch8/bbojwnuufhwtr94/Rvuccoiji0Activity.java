/*
 * An Activity that sets its layout and then calls applyPadding. That call touches no view, so its
 * place after setContentView has no effect on the screen.
 */
package junk4.ch8.bbojwnuufhwtr94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rvuccoiji0Activity extends Activity {

	/**
	 * The body is empty, and the height and bias arguments are ignored.
	 */
	public static void applyPadding(int height, float bias) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ch8_bbojwnuufhwtr94_activity_rvuccoiji0);
		applyPadding(461610887, 0.41551703F);
	}

}
