/*
 * A screen that passes a ratio to applyLevel on creation and then shows its layout.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LevelActivity extends Activity {

    public static void applyLevel(double ratio) {
}

    /**
     * super.onCreate must run first, since Android throws if an Activity's onCreate skips it.
     */
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
applyLevel(0.5822213405223429);
		setContentView(R.layout.junk1_pckrj8_sgqkgvnts12_activity_gdpqbk0);
	}
}
