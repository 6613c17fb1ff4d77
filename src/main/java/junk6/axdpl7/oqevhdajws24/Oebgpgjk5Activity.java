/*
 * Only inflates its layout in onCreate; applyFlag has an empty body and changes nothing, so either
 * boolean has the same effect.
 */
package junk6.axdpl7.oqevhdajws24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oebgpgjk5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_axdpl7_oqevhdajws24_activity_oebgpgjk5);
	}
	
	
	public static void applyFlag(boolean enabled) {
	}

}
