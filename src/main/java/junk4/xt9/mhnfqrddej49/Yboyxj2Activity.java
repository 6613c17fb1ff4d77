/*
 * Activity that calls an author lookup with fixed arguments, drops the result, then sets its
 * layout.
 */
package junk4.xt9.mhnfqrddej49;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yboyxj2Activity extends Activity {

	/**
	 * No lookup takes place; the same string comes back for any id and time.
	 */
	public static String lookupAuthor(String id, long time) {
		return "kthhew";
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupAuthor("lhdtiwqd", -6736635787600105738L);
		setContentView(R.layout.junk4_xt9_mhnfqrddej49_activity_yboyxj2);
	}
}
