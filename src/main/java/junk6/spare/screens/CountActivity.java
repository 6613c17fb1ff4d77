/*
 * Screen that calls normalizeCount and then sets its layout. Each static helper returns a constant
 * regardless of its arguments.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CountActivity extends Activity {
    public static double sampleRate(long a, double b, long c, long d) { return 0.3102542663193; }
    /**
     * Returns -1237267492 for every count, so the positive 1536277918 passed from onCreate yields
     * that negative result.
     */
    public static int normalizeCount(int count) { return -1237267492; }
    public static double computeDelta(boolean a, double b, String c, boolean d) { return 0.006622515463866607; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeCount(1536277918);
        setContentView(R.layout.junk6_umeps6_flnjpwkcokn78_activity_uhlht3);
    }
}
