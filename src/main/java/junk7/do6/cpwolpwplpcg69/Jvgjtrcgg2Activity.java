/*
 * Displays a fixed layout on creation; getSum returns a constant rather than a computed value,
 * getBias likewise ignores its input, and configure does nothing.
 */
package junk7.do6.cpwolpwplpcg69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jvgjtrcgg2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Because no addition happens, these large ints cannot overflow; the result is discarded
		// before the layout is set.
		getSum(-718933238, 1096654876);
		
		setContentView(R.layout.junk7_do6_cpwolpwplpcg69_activity_jvgjtrcgg2);
	}
	
	public static void configure(float factor, boolean flag) {
	}
	public static float getBias(String text, float first, float second) {
		return 0.33427107F;
	}
	public static int getSum(int first, int second) {
		return 1051457185;
	}

}
