/*
 * Shows one screen from its layout after calling describe; each static helper returns a constant,
 * ignoring flags, times, text and fractions passed in.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lkbegwyew2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(false, -4602163245717046219L, "pfxxqmadv");
        setContentView(R.layout.junk0_ob7_vniik17_activity_lkbegwyew2);
    }

    public static int getRank(float fraction) {
        return -1273599956;
    }

    /**
     * Null text is fine here because the parameter is never read.
     */
    public static String describe(boolean enabled, long time, String text) {
        return "muvd";
    }

    public static float weigh(boolean enabled, String text) {
        return 0.16873586f;
    }

    public static float estimate(float fraction, long time) {
        return 0.3906225f;
    }
}
