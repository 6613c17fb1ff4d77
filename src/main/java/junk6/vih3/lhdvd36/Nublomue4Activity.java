/*
 * Activity that computes a deadline from fixed arguments, discards it, then shows its own layout.
 * Each of its four static helpers returns a constant without reading its arguments.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nublomue4Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(true, 8445365500283020667L, 0.943837f, 0.8395686107170104d);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_nublomue4);
    }

    public static float computeBlend(double ratio, float value, float limit, double bias) {
        return 0.9390448f;
    }

    /**
     * Returns true for any raw, null included, since raw is not read.
     */
    public static boolean isAllowed(String raw) {
        return true;
    }

    /**
     * Returns one negative long whatever seconds is.
     */
    public static long toMillis(float seconds) {
        return -6011014717363755871L;
    }

    /**
     * Gives the same negative long for any flag, start, offset and ratio.
     */
    public static long computeDeadline(boolean flag, long start, float offset, double ratio) {
        return -7716622465035419561L;
    }
}
