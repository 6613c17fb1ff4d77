/*
 * An Activity that calls computeIndex, which returns a constant int, and then inflates its layout.
 */
package junk4.ch8.bbojwnuufhwtr94;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hnydnj2Activity extends Activity {

	public static int computeIndex() {
		int result = -800055940;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex();
		setContentView(R.layout.junk4_ch8_bbojwnuufhwtr94_activity_hnydnj2);
	}

}
