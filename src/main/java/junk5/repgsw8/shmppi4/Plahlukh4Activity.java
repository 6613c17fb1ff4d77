/*
 * On creation calls applyAdjust, an empty method, then inflates a fixed layout; the other static
 * helpers return literals and read none of their arguments.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Plahlukh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjust("rat", 0.894360507889367, 0.10523114558370372, -1146238898);
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_plahlukh4);
    }
    /**
     * Returns the same double for any label, seed, tag and flag, null strings included.
     */
    public static double computePriority(String label, long seed, String tag, boolean flag) {
        return 0.7115701957625462;
    }

    public static long computeAmount(double value, long seed) {
        return -408987376400811672L;
    }

    public static void applyAdjust(String label, double a, double b, int count) {
    }

    public static String getName() {
        return "tyyuooqv";
    }
}
