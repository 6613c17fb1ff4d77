/*
 * Shows one screen from its layout after calling getSlot; the five static helpers each return a
 * constant and read none of their parameters.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ohtyb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlot(false);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_ohtyb2);
    }

    public static double getRatio() {
        return 0.017994396699977266d;
    }

    public static String buildName(boolean capitalize, boolean indexed) {
        return "vyujvcsbv";
    }

    public static int getBucket(long time) {
        return -302546865;
    }

    public static int getSlot(boolean enabled) {
        return -620125608;
    }

    /**
     * Returns the same double for any base and factor, including a factor of zero.
     */
    public static double scaleBy(double base, int factor) {
        return 0.5747122383745998d;
    }
}
