/*
 * An Activity that calls computeHeight with a long constant before inflating its layout. The
 * helper returns a fixed int that does not depend on the limit argument.
 */
package junk4.ch8.bbojwnuufhwtr94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wqdexeuvv3Activity extends Activity {

	public static int computeHeight(long limit) {
		int result = 86916754;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHeight(-2787705169074217594L);
		setContentView(R.layout.junk4_ch8_bbojwnuufhwtr94_activity_wqdexeuvv3);
	}

}
