/*
 * Shows one screen: onCreate sets the layout first and then calls isConfigured. Both static
 * helpers return constants, so moving that call before setContentView would change nothing.
 */
package junk9.ycamti7.bxwwuxdkcv62;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Epbgtrtw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ycamti7_bxwwuxdkcv62_activity_epbgtrtw1);
		isConfigured(0.24718726f, 0.18187712648099397, 0.33910757f);
	}

	public static boolean isConfigured(float score, double ratio, float factor) {
		return true;
	}

	public static long computeDeadline(boolean fillMode, double ratio) {
		return 2842970221435784982L;
	}
}
