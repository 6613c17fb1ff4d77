/*
 * Shows one screen: onCreate inflates the layout, then calls computeStep(true). computeStep and
 * getOpacity return constants, and computeStep gives 332981799 for either flag value.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jnxlf2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_jnxlf2);
		computeStep(true);
	}

	public static float getOpacity() {
		return 0.43443573f;
	}

	public static int computeStep(boolean enabled) {
		return 332981799;
	}
}
