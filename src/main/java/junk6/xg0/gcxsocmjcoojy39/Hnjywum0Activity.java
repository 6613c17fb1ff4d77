/*
 * Activity that runs a constant boolean check when it is created and then shows its own layout.
 * Its three static helpers each ignore their arguments and return a fixed value, and they share no
 * state.
 */
package junk6.xg0.gcxsocmjcoojy39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hnjywum0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the activity sets its content view, as Android requires.
        super.onCreate(savedInstanceState);
        isEnabled(false);
        setContentView(R.layout.junk6_xg0_gcxsocmjcoojy39_activity_hnjywum0);
    }

    /**
     * Always returns true, whatever deep is.
     */
    public static boolean isEnabled(boolean deep) {
        return true;
    }

    /**
     * Returns the same double for every seed and frame.
     */
    public static double computeRatio(boolean deep, long seed, long frame) {
        return 0.8679478758212912D;
    }

    public static long computeChecksum(float width, String owner) {
        return 7202660627470357188L;
    }
}
