/*
 * Activity that maps a fixed ratio to a slot and ignores the slot, then shows its own layout.
 * resetTimer does nothing.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bkrncg3Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.76781833f);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_bkrncg3);
    }

    public static void resetTimer(long timestamp) {
    }

    /**
     * Returns the same int for every ratio, so all inputs share one slot.
     */
    public static int computeSlot(float ratio) {
        return 1387734464;
    }

    public static double computeWeight(long start, long end, double level) {
        return 0.02074658968637333d;
    }
}
