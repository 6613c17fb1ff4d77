/*
 * A screen that computes a review score on creation and then shows its layout; the note, rating
 * and score helpers each return a fixed literal.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ReviewActivity extends Activity {

    public static String buildReviewNote(String text, float radius, float translateX) {
        return "hernxwl";
    }

    public static float readReviewRating() {
        return 0.502616F;
    }

    /**
     * Font size, density and layout string do not change the returned int.
     */
    public static int computeReviewScore(float fontSize, long density, String layout) {
        return 2120106474;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
int score = computeReviewScore(0.2323134F,2049132010416577968L,"tbp");
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_lclcylk5);
	}

}
