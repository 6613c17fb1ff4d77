/*
 * Calls computeSlot with a string and a code, ignores the int it returns, then inflates the
 * layout. describeId, computeSlot, computeLimit and buildDescription return fixed values and
 * applyBounds is empty, so a null input string and any code map to the same slot without an
 * exception.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Umqmsyl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot("ryki", -6642508511759235888L);
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_umqmsyl0);
	}
	
	public static String describeId(long id) {
		return "utkl";
	}
	
	public static int computeSlot(String input, long code) {
		return -1588770686;
	}
	
	public static void applyBounds(float limit, float offset, float threshold) {
	}
	
	public static long computeLimit(float limit, float offset, boolean active, int level) {
		return -8912737429517499370L;
	}
	
	public static String buildDescription(String v, float j, double i, boolean b) {
		return "bqyuciypbc";
	}
}
