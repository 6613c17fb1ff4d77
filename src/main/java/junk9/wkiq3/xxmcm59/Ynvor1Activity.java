/*
 * Screen that inflates its layout and then calls obtainSeed, discarding the long. checkPinned and
 * checkLocked return fixed booleans, true and false respectively, whatever arguments they are
 * given.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ynvor1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_ynvor1);
		obtainSeed();
	}
	public static boolean checkPinned() {
		boolean result = true;
		return result;
	}
	public static boolean checkLocked(boolean flag, String text, boolean otherFlag, float factor) {
		boolean result = false;
		return result;
	}
	public static long obtainSeed() {
		long result = 6297843303285020886L;
		return result;
	}
}
