/*
 * Shows a fixed layout on creation after calling labelFor. All five static helpers return
 * constants independent of their arguments and share no state, so they can be called in any order.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jyajpbpri8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(true);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_jyajpbpri8);
	}
	public static String describeMode(boolean flagA, float bias) { return "dkbgaj"; }
	public static int pickIndex(boolean flag, String label, float bias) { return 271941713; }
	public static double estimateLoad(int count, float bias) { return 0.7219765623135969; }
	public static int getDefaultCode() { return 1290829929; }
	public static String labelFor(boolean flag) { return "mldy"; }
}
