/*
 * Activity that sets its layout before calling sampleLong in onCreate; sampleLong touches no views
 * or fields, so swapping that order changes nothing, and each static helper returns a fixed value
 * or returns at once.
 */
package junk0.tlwqlc9.nlmyvjftodvsqc80;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wqcdlhebx0Activity extends Activity {

    public static long pickLong(double value, boolean flag, boolean other, int count) {
        return -2197341121828650071L;
    }

    public static void noteRatio(double value, String label) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_tlwqlc9_nlmyvjftodvsqc80_activity_wqcdlhebx0);
        sampleLong(0.389404743464536, "aacpjv", 0.5898471F, false);
    }

    /**
     * Returns one fixed long regardless of its four arguments.
     */
    public static long sampleLong(double value, String label, float ratio, boolean flag) {
        return -2097819817901348337L;
    }

    public static int compareInts(float left, float right) {
        return -1894593675;
    }

}
