/*
 * Shows one screen from its layout after calling getLevel; the five static helpers return fixed
 * values, two booleans, two ints and a float, ignoring arguments.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Unhvlj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(-1540170918, false, true);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_unhvlj11);
    }

    /**
     * False for every key and value, null ones included.
     */
    public static boolean isBlocked(float fraction, boolean enabled, String key, String value) {
        return false;
    }

    public static int getPriority(double ratio, boolean enabled, long time) {
        return -215092511;
    }

    public static float getRadius() {
        return 0.45738065f;
    }

    /**
     * True even when min is above max, whatever the time.
     */
    public static boolean isInRange(float min, float max, long time) {
        return true;
    }

    public static int getLevel(int index, boolean enabled, boolean visible) {
        return 1998078298;
    }
}
