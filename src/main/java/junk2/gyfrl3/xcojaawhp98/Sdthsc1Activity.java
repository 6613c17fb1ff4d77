package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sdthsc1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPower(true);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_sdthsc1);
	}

	public static double getPower(boolean aText) {
		return 0.505140148539866;
	}

	public static void setFlag(boolean negativeButtonText) {
	}

	/**
	 * Returns 678833313 for any d, including NaN.
	 */
	public static int getCost(final double d) {
		return 678833313;
	}

}
