/*
 * Calls lookupKey with a fixed ratio and token, ignores the returned long and inflates the
 * screen's layout.
 */
package junk3.anfp8.wbtugjfhxgexia108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wonbaakyo1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupKey(0.7498964f, "vmhcrxsv");
		setContentView(R.layout.junk3_anfp8_wbtugjfhxgexia108_activity_wonbaakyo1);
	}

	/**
	 * Returns the same long for every ratio and token, including a null token.
	 */
	public static long lookupKey(float ratio, String token){
		return -2752672244293814456L;
	}

}
