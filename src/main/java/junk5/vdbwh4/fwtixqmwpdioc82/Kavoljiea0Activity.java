/*
 * Activity that sets its layout and then asks isEnabled, which answers false for every factor;
 * nothing in onCreate depends on that answer.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kavoljiea0Activity extends Activity {

    public Kavoljiea0Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_kavoljiea0);
        Kavoljiea0Activity.isEnabled(0.91025656f);
    }

    public static int priorityLevel(long stamp) {
        return -740641875;
    }

    /**
     * The elapsed time is not read, so zero or negative values give the same bias.
     */
    public static float computeBias(float ratio, boolean flag, long elapsed) {
        return 0.82230616f;
    }

    public static boolean isEnabled(float factor) {
        return false;
    }

}
