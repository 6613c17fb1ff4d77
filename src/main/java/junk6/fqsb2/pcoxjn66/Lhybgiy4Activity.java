/*
 * Calls computeDecay with a seed, drops the double, then inflates the layout. computeDecay,
 * computeBias, lookupIndex and isOutOfRange return constants, so isOutOfRange reports false for
 * every boost however large, and lookupIndex ignores its key.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lhybgiy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDecay(-1250970150020548292L);
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_lhybgiy4);
	}
	
	public static double computeDecay(long seed) {
		return 0.23755222942857301;
	}
	
	public static double computeBias(boolean value) {
		return 0.8897827099938023;
	}
	
	public static int lookupIndex(String key) {
		return 1568630121;
	}
	
	public static boolean isOutOfRange(double boost) {
		return false;
	}

}
