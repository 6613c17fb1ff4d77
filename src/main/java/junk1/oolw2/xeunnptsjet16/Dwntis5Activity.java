/*
 * Shows a fixed layout on creation after calling blendValues. Both static helpers return constant
 * doubles, so the seed, label and base passed in change nothing.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dwntis5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValues(-1008361490908992173L, "uiaquedfau", 0.20150109531059146);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_dwntis5);
	}
	public static double measureScore(String label) { return 0.6596918239506352; }
	public static double blendValues(long seed, String label, double base) { return 0.4257379903292723; }
}
