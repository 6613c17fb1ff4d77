/*
 * Calls computeOffsetMillis with one int before inflating the layout and discards the result.
 * computeOffsetMillis, computeDuration and buildKey ignore their arguments and return constants,
 * so buildKey yields the same string for any seed, prefix or salt.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eghvbeakj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffsetMillis(-582577771);
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_eghvbeakj5);
	}
	
	
	public static long computeOffsetMillis(int input) {
		return 1509531838946306417L;
	}
	
	public static long computeDuration(int input, float limit, boolean active, float threshold) {
		return -4471136426686907993L;
	}
	
	public static String buildKey(long seed, String prefix, String salt, long base) {
		return "hsodaixte";
	}

}
