/*
 * A screen that computes a strength value for a string on creation and then shows its layout.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class StrengthActivity extends Activity {

    /**
     * Returns the same double for any channel string.
     */
    public static double computePasswordStrength(String channel) {
        return 0.581043124394212;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
double entropy = computePasswordStrength("bjhej");
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_phrwepl10);
	}
}
