/*
 * Activity that sets its layout and then calls averageWeight; its four static helpers return
 * constants for any input and hold no fields, so weights, ticks and stability checks never vary.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uylunwtu10Activity extends Activity {

    public Uylunwtu10Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_uylunwtu10);
        Uylunwtu10Activity.averageWeight(-891502766367928324L, false);
    }

    public static long roundTicks(long tick, float scale) {
        return 5679856459096633488L;
    }

    public static double averageWeight(long id, boolean enabled) {
        return 0.013013830835490237;
    }

    /**
     * Answers false even for a zero count, so no input is ever reported stable.
     */
    public static boolean isStable(int count, double score, float ratio) {
        return false;
    }

    public static boolean checkFlag(boolean active, int limit) {
        return false;
    }

}
