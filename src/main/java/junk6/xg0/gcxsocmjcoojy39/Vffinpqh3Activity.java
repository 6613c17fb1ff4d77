/*
 * Activity that evaluates a retry check with fixed arguments and then inflates its layout. Each
 * static helper ignores its parameters and returns a constant.
 */
package junk6.xg0.gcxsocmjcoojy39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vffinpqh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry always answers false here, and the call leaves the activity unchanged.
        shouldRetry(-1084641278, "wntyw", 2836936904531541617L);
        setContentView(R.layout.junk6_xg0_gcxsocmjcoojy39_activity_vffinpqh3);
    }

    /**
     * Returns one fixed title, whatever the score or threshold.
     */
    public static String formatTitle(int score, float threshold) {
        return "upem";
    }

    public static double scaleValue(float threshold) {
        return 0.6842557098974434D;
    }

    public static boolean shouldRetry(int width, String mode, long limit) {
        return false;
    }
}
