/*
 * Calls countItems, which returns one negative constant without counting anything, then sets the
 * layout; the count is discarded.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jerhgu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_jerhgu3);
	}
	
	public static int countItems() {
		return -313025767;
	}

}
