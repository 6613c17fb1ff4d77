/*
 * Shows one screen: onCreate calls isSelected, then inflates its layout. isSelected returns true
 * and computeMultiplier returns 0.34951633886481126 for any arguments, including null strings.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lhxbckhh8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSelected(true, 0.3046267f, "lcgm", -1798383929);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_lhxbckhh8);
	}

	public static double computeMultiplier(boolean metric, String tag, String steps) {
		return 0.34951633886481126;
	}

	public static boolean isSelected(boolean fillMode, float threshold, String tag, int mode) {
		return true;
	}
}
