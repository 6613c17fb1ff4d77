/*
 * Shows one screen; onCreate calls isReady, which always returns true, then sets the layout. The
 * other static helpers return fixed ints, longs or floats and ignore their arguments.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ihhjpcx0Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same negative code whether enabled is true or false.
     */
    public static int getCode(boolean enabled) {
        return -1335818102;
    }

    public static long computeKey(int rate, boolean order, long factor, boolean theta) {
        return -842177613300754720L;
    }

    public static float getFactor(boolean done) {
        return 0.7930693F;
    }

    public static long getSerial() {
        return 2979306143675346132L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_ihhjpcx0);
    }
}
