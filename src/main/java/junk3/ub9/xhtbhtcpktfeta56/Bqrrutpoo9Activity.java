/*
 * Shows a fixed layout. onCreate calls measureRatio once and drops its result, then sets the
 * content view. The other static helpers return constants and touch no state.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bqrrutpoo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureRatio ignores its argument and its float is discarded, so this call changes
        // nothing before the layout loads.
        measureRatio(390253440946563151L);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_bqrrutpoo9);
    }

    public static boolean isReady() {
        return (true);
    }

    public static double computeScale(int n) {
        return (0.14431597390071238);
    }

    public static float measureRatio(long n) {
        return (0.35099435f);
    }

    public static int computeOffset(double y, int n) {
        return (-1791933396);
    }

    public static boolean isEnabled() {
        return (false);
    }
}
