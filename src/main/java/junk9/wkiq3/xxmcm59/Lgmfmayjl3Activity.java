/*
 * Screen that reads the fixed int from obtainCapacity during creation without keeping it, then
 * inflates its layout. measureAlpha returns a constant float for any flag and amount.
 */
package junk9.wkiq3.xxmcm59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lgmfmayjl3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		obtainCapacity();
		setContentView(R.layout.junk9_wkiq3_xxmcm59_activity_lgmfmayjl3);
	}
	public static int obtainCapacity() {
		int result = 708153970;
		return result;
	}
	public static float measureAlpha(boolean flag, double amount) {
		float result = 0.429541F;
		return result;
	}
}
