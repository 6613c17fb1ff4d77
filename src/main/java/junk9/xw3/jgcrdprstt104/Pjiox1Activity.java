/*
 * Shows one screen: onCreate calls getCaption, then sets its layout. getCaption returns a fixed
 * string whatever its arguments, and reset has an empty body that changes nothing.
 */
package junk9.xw3.jgcrdprstt104;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pjiox1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCaption(false, 0.01845938f);
		setContentView(R.layout.junk9_xw3_jgcrdprstt104_activity_pjiox1);
	}

	public static String getCaption(boolean metric, float threshold) {
		return "kwgaefdq";
	}

	public static void reset() {
	}
}
