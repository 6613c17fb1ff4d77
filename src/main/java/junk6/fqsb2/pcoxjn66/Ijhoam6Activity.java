/*
 * Checks isDirty, which always returns false and whose result is not acted on, then inflates the
 * activity's layout.
 */
package junk6.fqsb2.pcoxjn66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ijhoam6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDirty();
		setContentView(R.layout.junk6_fqsb2_pcoxjn66_activity_ijhoam6);
	}
	
	public static boolean isDirty() {
		return false;
	}

}
