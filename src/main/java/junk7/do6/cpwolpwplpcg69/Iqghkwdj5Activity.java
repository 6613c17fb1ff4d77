/*
 * Shows one fixed layout at creation; getCode returns the same int for any text, numbers or flag,
 * and setup has an empty body, so neither touches state.
 */
package junk7.do6.cpwolpwplpcg69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iqghkwdj5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The returned code is discarded, and this call runs before the layout is set.
		getCode("fyarkkma", 0.6944867F, 0.3425977731186117, false);
		
		setContentView(R.layout.junk7_do6_cpwolpwplpcg69_activity_iqghkwdj5);
	}
	
	public static int getCode(String text, float factor, double value, boolean flag) {
		return -590091040;
	}
	public static void setup(int count) {
	}

}
