/*
 * Activity that calls applyFlag before showing its layout; applyFlag and bumpCount have empty
 * bodies and computeGain returns a constant, so no flag or count is recorded.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rangvwcc6Activity extends Activity {

    public Rangvwcc6Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rangvwcc6Activity.applyFlag(true, 1673426196);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_rangvwcc6);
    }

    public static void bumpCount(int delta) { }

    /**
     * The timeout and the threshold are not checked, so zero values give the same gain.
     */
    public static float computeGain(boolean enabled, float ratio, long timeout, double threshold) {
        return 0.16859788f;
    }

    public static void applyFlag(boolean flag, int code) { }

}
