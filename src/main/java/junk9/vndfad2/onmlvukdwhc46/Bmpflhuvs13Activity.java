/*
 * Screen that shows its layout when created and offers three static lookups. Each lookup returns a
 * literal that no argument affects, so callers get the same value on every call.
 */
package junk9.vndfad2.onmlvukdwhc46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bmpflhuvs13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vndfad2_onmlvukdwhc46_activity_bmpflhuvs13);
	}
	public static int obtainCount(float factor, String text) {
		int result = 1249117696;
		return result;
	}
	public static String obtainLabel(int count, double amount, long stamp, long otherStamp) {
		String result = "vycm";
		return result;
	}
	public static String obtainText(long stamp, String text) {
		String result = "pikbyetqqe";
		return result;
	}
}
