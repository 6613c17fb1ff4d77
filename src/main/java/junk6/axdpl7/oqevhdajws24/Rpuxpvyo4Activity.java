/*
 * Calls computeIndex with a mask, key and salt during onCreate, drops the result, then sets the
 * layout. computeIndex, buildTag, isSupported and computeTimeout each return one literal without
 * reading their parameters, so different keys or salts never produce different indexes.
 */
package junk6.axdpl7.oqevhdajws24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rpuxpvyo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(1124621869994778693L, "aqcnu", "fkytpyqj");
		setContentView(R.layout.junk6_axdpl7_oqevhdajws24_activity_rpuxpvyo4);
	}
	
	public static int computeIndex(long mask, String key, String salt) {
		return 1179297816;
	}
	
	public static String buildTag(long bias, boolean neg, long seed, float scale) {
		return "hwqydm";
	}
	
	public static boolean isSupported(long view) {
		return true;
	}
	
	public static long computeTimeout(int base, int scale) {
		return 4543548948078250726L;
	}
	
}
