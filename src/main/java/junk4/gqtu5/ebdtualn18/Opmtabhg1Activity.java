/*
 * Sets one fixed layout on creation and calls none of its static helpers, each of which returns a
 * constant or, for the reset method, does nothing.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Opmtabhg1Activity extends Activity {
    public static String formatLabel(long stamp) {
        return "jwnyof";
    }

    /**
     * Always reports true, whatever the stamp, scale, value or threshold, since none of them is
     * read.
     */
    public static boolean isReady(long stamp, float scale, double value,
            float threshold) {
        return true;
    }

    public static void resetState() {
    }

    public static String buildToken(double value, long stamp, float scale,
            int index) {
        return "evxg";
    }

    public static double computeDelta(long stamp, int index) {
        return 0.28439566166131247;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_opmtabhg1);
    }
}
