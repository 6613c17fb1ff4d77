/*
 * Calls computeChecksum once during onCreate, ignoring the returned long, then inflates the
 * layout. computeChecksum returns the same constant for any key, message or length, including
 * negative ones.
 */
package junk5.xyq9.wrfjn71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ooaex8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(false, -4307832890344802770L, 3727822170033580205L, -1232261354);
		setContentView(R.layout.junk5_xyq9_wrfjn71_activity_ooaex8);
	}
	
	public static long computeChecksum(boolean isValid, long key, long message, int length) {
	    return 2317112177795127405L;
	}
}
