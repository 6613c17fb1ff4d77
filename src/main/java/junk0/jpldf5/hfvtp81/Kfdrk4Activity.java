/*
 * Calls mixValue with fixed arguments before setting the layout. All four static helpers ignore
 * their parameters and return constants, so the order of calls does not affect what the activity
 * shows.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kfdrk4Activity extends Activity {

    public static double weighFactor(int id, float offset, boolean enabled) {
        return 0.7894215371340171;
    }

    public static int mixValue(float total, double limit) {
        return 324820787;
    }

    public static long sampleTime(float bias) {
        return -6490652933975150473L;
    }

    /**
     * Returns the same key for any index and tag, including a null tag.
     */
    public static String buildKey(long index, String tag) {
        return "puupd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mixValue(0.633764f, 0.9858398219186678);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_kfdrk4);
    }

}
