/*
 * Shows a fixed layout on creation. Both static helpers return constants whatever their inputs,
 * and neither keeps state.
 */
package junk1.hr3.shlqi14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cdonr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseValue();
		setContentView(R.layout.junk1_hr3_shlqi14_activity_cdonr3);
	}
	public static long computeOffset(boolean seed, long base) { return -486466125701173691L; }
	public static long getBaseValue() { return -8145101376658233545L; }
}
