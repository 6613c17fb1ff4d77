/*
 * Activity that calls calcOffset before showing its layout; its four static helpers hold no state,
 * two have empty bodies and the other two return constants, so their call order does not matter.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rubet2Activity extends Activity {

    public Rubet2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rubet2Activity.calcOffset(0.1487559130281837, 8199079403937608999L, false, "qerccak");
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_rubet2);
    }

    public static void reportStatus(boolean flag, String label, double score) { }

    public static void updateTimeout(long threshold) { }

    /**
     * The sum is not computed from the arguments, so large values cannot overflow it.
     */
    public static long sumIntervals(long baseline, long delta, float scale, long limit) {
        return 1103107875233270341L;
    }

    public static double calcOffset(double factor, long seed, boolean active, String tag) {
        return 0.7101007025553248;
    }

}
