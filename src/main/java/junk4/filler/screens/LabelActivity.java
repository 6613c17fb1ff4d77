/*
 * Activity that inflates one layout after calling formatLabel. The three static helpers ignore
 * their parameters and return constants, so nothing computed here reaches the view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LabelActivity extends Activity {

    public static String formatLabel(String text, float size, double ratio, boolean bold) {
        return "nejocugcgy";
    }

    public static double estimateScore(String key, double weight, long count, float bias) {
        return 0.32228382917157805;
    }

    public static int buildBadgeId(boolean highlighted) {
        return 1066444393;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        // The returned string is dropped, and the arguments do not change it.
        formatLabel("hwdeaolyj", 0.36591506F, 0.6107503100289684, false);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_dhithc1);
    }
}
