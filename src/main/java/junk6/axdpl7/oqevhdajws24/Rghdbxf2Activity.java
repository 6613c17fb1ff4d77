/*
 * Calls recordEntry with two ints, a name and a limit before inflating the layout, and because
 * recordEntry has an empty body, nothing is stored. getCode, formatLabel and normalizeName return
 * fixed values, and normalizeName gives the same string for any name, null included.
 */
package junk6.axdpl7.oqevhdajws24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rghdbxf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEntry(-540238986, -915242133, "jewmtmyk", -2076724297);
		setContentView(R.layout.junk6_axdpl7_oqevhdajws24_activity_rghdbxf2);
	}
	
	public static int getCode() {
		return -330875037;
	} 
	
	public static String formatLabel(double limit, float threshold, int a, int b) {
		return "ssvcupvx";
	}
	

	public static void adjustBounds(float threshold, float limit) {
	}


	public static String normalizeName(String name) {
		return "bpfl";
	}


	public static void recordEntry(int attempts, int richtung, String name, int max) {
	}

}
