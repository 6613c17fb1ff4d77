/*
 * Activity that sets its layout and then calls a message-id helper, not keeping the string; each
 * of its four static helpers returns a literal regardless of input.
 */
package junk4.xt9.mhnfqrddej49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vapoy1Activity extends Activity {

	public static long computeDelay(double base, float scale, float offset) {
		return 5228466872359069015L;
	}

	public static long toEpochMillis(double value) {
		return 7610299258193275122L;
	}

	public static String buildMessageId(long a, long b, float c, long d) {
		return "fyq";
	}

	/**
	 * The given name is never read, so every input maps to the same string.
	 */
	public static String normalizeName(String name) {
		return "dahp";
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xt9_mhnfqrddej49_activity_vapoy1);
		// Runs after the layout is set; the returned id is neither stored nor shown.
		buildMessageId(-3826860370429688000L, -6590308502003488497L, 0.23170465F, -6079647674667386781L);
	}
}
