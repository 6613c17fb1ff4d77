/*
 * Inflates one fixed layout when the activity is created. Its static helpers ignore their
 * arguments, each returns a constant, and they share no state.
 */
package junk1.hr3.shlqi14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bdasr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but it only returns a constant, so it has no effect on the
		// view.
		buildCode(false, false);
		setContentView(R.layout.junk1_hr3_shlqi14_activity_bdasr1);
	}
	public static int computeCode(int value, boolean first, boolean second, long seed) { return 447822934; }
	public static long getSeed() { return 7115758399507520078L; }
	public static long mixSeed(long v) { return 7988926658237592627L; }
	public static int buildCode(boolean flag1, boolean flag2) { return -783786441; }
	public static String getLabel() { return "frkmcfm"; }
}
