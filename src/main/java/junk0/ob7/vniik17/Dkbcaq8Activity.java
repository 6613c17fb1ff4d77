/*
 * Shows one screen from its layout; onCreate calls buildKey first, and both static helpers return
 * constants regardless of input.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dkbcaq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(false, 0.7866437f);
        setContentView(R.layout.junk0_ob7_vniik17_activity_dkbcaq8);
    }

    /**
     * Gives true for any start, end and limit, including end before start.
     */
    public static boolean isValid(long start, long end, long limit) {
        return true;
    }

    public static String buildKey(boolean enabled, float fraction) {
        return "tnrnfcknw";
    }
}
