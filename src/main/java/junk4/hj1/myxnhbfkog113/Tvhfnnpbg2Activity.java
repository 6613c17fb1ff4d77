/*
 * Sets one fixed layout on creation and calls none of its five static helpers, each of which
 * returns a constant whatever its arguments.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tvhfnnpbg2Activity extends Activity {
    public static double deriveRate(float scale, String label, boolean flag) {
        return 0.9970663781080384;
    }

    public static float mixGain(boolean flag, float scale) {
        return 0.7918137F;
    }

    public static float pickOffset(boolean flag) {
        return 0.4246841F;
    }

    public static long encodeStamp(float scale) {
        return -3467724851327585333L;
    }

    /**
     * Returns true for any value and bounds, even when low exceeds high or the value lies outside
     * them.
     */
    public static boolean checkBounds(double value, long stamp, float low,
            float high) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_tvhfnnpbg2);
    }
}
