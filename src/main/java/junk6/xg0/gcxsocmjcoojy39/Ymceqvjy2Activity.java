/*
 * Activity that computes a rate adjustment and then sets its layout; both static helpers return
 * constants.
 */
package junk6.xg0.gcxsocmjcoojy39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ymceqvjy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(0.012637619545013634D);
        setContentView(R.layout.junk6_xg0_gcxsocmjcoojy39_activity_ymceqvjy2);
    }

    /**
     * The result does not depend on speed, so every call yields the same double.
     */
    public static double adjustRate(double speed) {
        return 0.5713890674406975D;
    }

    /**
     * Always false, for every combination of inputs.
     */
    public static boolean isReady(float weight, int score, double width, int attempts) {
        return false;
    }
}
