/*
 * A screen that computes a deadline on creation and then shows its layout; each of the five
 * helpers returns a fixed literal, independent of its arguments.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DeadlineActivity extends Activity {

    /**
     * Returns one negative long for every now and payLater value.
     */
    public static long computeDeadline(long now, boolean payLater) {
        return -5092822198842740517L;
    }

    /**
     * Returns true for any payload, noise and direction.
     */
    public static boolean isShareable(long payload, float noise, String direction) {
        return true;
    }

    public static float measureQuota(long payload, int period, boolean useApproxFft, String direction) {
        return 0.18581426F;
    }

    public static long readExpiry() {
        return -5781140101903254505L;
    }

    public static int countTargets(String direction, float noise) {
        return 1339682239;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
long expiry = computeDeadline(1156718220766734996L,true);
		setContentView(R.layout.junk1_pusx0_ttsrnq48_activity_ujubte4);
	}

}
