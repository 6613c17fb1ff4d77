/*
 * An Activity that runs platform setup, calls computeDelay with a long and a string, and then
 * shows its layout. All three static helpers return literals without reading their inputs.
 */
package junk4.dhso5.xeptnkwkhiy68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Biqxyqequ1Activity extends Activity {

	public static String buildName() {
		String result = "tue";
		return result;
	}

	public static double computeDelay(long weight, String cursor) {
		double result = 0.15454033412641388;
		return result;
	}

	/**
	 * Returns true for any flag, bias or token, including a null bias.
	 */
	public static boolean checkEnabled(long flag, String bias, boolean token) {
		boolean result = true;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(3951471514514475334L, "aytcxfkxa");
		setContentView(R.layout.junk4_dhso5_xeptnkwkhiy68_activity_biqxyqequ1);
	}

}
