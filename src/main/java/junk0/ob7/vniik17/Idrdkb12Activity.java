/*
 * Shows one screen from its layout after calling computeAmount; the four static helpers each
 * return a constant and ignore every argument.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Idrdkb12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmount(0.2154367f, 7226581387302335063L, true);
        setContentView(R.layout.junk0_ob7_vniik17_activity_idrdkb12);
    }

    public static double computeAmount(float fraction, long time, boolean enabled) {
        return 0.5542693226308422d;
    }

    /**
     * Returns the same float for any index or time, so no range check applies to its inputs.
     */
    public static float computeLevel(boolean enabled, int index, long time, double ratio) {
        return 0.7320952f;
    }

    public static double computeTotal(float fraction, double ratio, int count, String text) {
        return 0.42402863147828085d;
    }

    public static int getIndex() {
        return -579982039;
    }
}
