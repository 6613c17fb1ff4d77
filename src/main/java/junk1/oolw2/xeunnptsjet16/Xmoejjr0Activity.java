/*
 * Inflates a fixed layout on creation and then calls recordEvent, whose body is empty, so nothing
 * is recorded.
 */
package junk1.oolw2.xeunnptsjet16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xmoejjr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_oolw2_xeunnptsjet16_activity_xmoejjr0);
		recordEvent(1830966309, "vqcnohac");
	}
	public static void recordEvent(int seed, String label) {  }
}
