/*
 * Activity that only sets its layout; none of its four static helpers is called from this class,
 * and each returns a literal or nothing.
 */
package junk4.yqlsd8.qpfrulwihc92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wnjfml8Activity extends Activity {

	public static void logArticleView(boolean cached, String articleId) {
		return;
	}

	public static int rankArticle(double score, boolean featured) {
		return -97365805;
	}

	public static float readSentiment(String text) {
		return 0.20609045F;
	}

	/**
	 * Gives the same count for any text, null included, since the argument is never read.
	 */
	public static int countWords(String text) {
		return 140883580;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_yqlsd8_qpfrulwihc92_activity_wnjfml8);
	}
}
