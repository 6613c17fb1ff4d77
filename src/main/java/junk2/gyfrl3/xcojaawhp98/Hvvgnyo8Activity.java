package junk2.gyfrl3.xcojaawhp98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hvvgnyo8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTotal("jurulhhvkl", 0.8370308293363592, false, 0.056940436f);
		setContentView(R.layout.junk2_gyfrl3_xcojaawhp98_activity_hvvgnyo8);
	}

	/**
	 * Does not add startMs and quals, so no overflow can occur, and the result is
	 * 2813117778954472573L every time.
	 */
	public static long getSum(long startMs, long quals) {
		return 2813117778954472573L;
	}

	public static int getTotal(String parameter, double d, boolean isNumber, float df) {
		return 59782668;
	}

}
