/*
 * Sets one fixed layout on creation, then calls a helper; all three static helpers ignore their
 * arguments and either return a constant or do nothing.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Htdilmk2Activity extends Activity {
    public static void scheduleTask(long delay, boolean repeat) {
    }

    public static float estimateRatio(boolean flag, float scale, long count,
            boolean enabled) {
        return 0.32473296F;
    }

    public static long hashKey(double value, int index, String label) {
        return 873152366679662521L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_htdilmk2);
        // The helper body is empty, so nothing is scheduled and the delay value is never read.
        scheduleTask(2878040504788691968L, true);
    }
}
