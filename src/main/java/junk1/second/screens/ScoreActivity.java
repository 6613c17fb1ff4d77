/*
 * A screen that shows its layout and then estimates a score; the estimate is a fixed double.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScoreActivity extends Activity {

    /**
     * Limit, delimiter and penalty do not affect the result.
     */
    public static double estimateScore(int limit, String delimiter, float penalty) {
        return 0.40117283691681194;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pusx0_ttsrnq48_activity_jdsdcbidx5);
double confidence = estimateScore(-1981918030,"sqngolpmj",0.67905945F);
	}

}
