/*
 * Activity that passes a string to announceText, whose body is empty, before inflating its layout.
 * pauseFor does nothing for any millis, getDuration returns a negative long, and getRatio ignores
 * base.
 */
package junk3.tt0.aofqylc83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sgrwyoapd12Activity extends Activity {

	public static void announceText(String text) {

	}

	public static void pauseFor(long millis) {

	}

	public static long getDuration() {
		return -539745715348085761l;
	}

	public static float getRatio(double base) {
		return 0.49199140f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		announceText("qbpagtxs");
		setContentView(R.layout.junk3_tt0_aofqylc83_activity_sgrwyoapd12);
	}

}
