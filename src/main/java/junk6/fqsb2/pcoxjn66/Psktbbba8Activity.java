/*
 * Calls clearCache before inflating the layout; clearCache is empty and the class holds no cache.
 * computeEase, computeBlend, computeNonce and computeMix each return a literal, so computeNonce
 * repeats the same long on every call and computeMix ignores the nonce passed to it.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Psktbbba8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearCache();
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_psktbbba8);
	}
	
	public static void clearCache() {
	}
	
	public static double computeEase(double base) {
		return 0.9935239832913018;
	}
	
	public static float computeBlend(float limit, String key, double seed) {
		return 0.89573556F;
	}
	
	public static long computeNonce(float offset, String salt, boolean mode, boolean flag) {
		return 4817186837491608957L;
	}
	
	public static double computeMix(long nonce, float limit, boolean base, int offset) {
		return 0.4394534948196195;
	}
}
