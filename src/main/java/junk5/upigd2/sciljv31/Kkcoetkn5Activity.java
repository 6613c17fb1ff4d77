/*
 * Activity that calls computeIndex with fixed arguments and then sets its layout; the class holds
 * no fields, and each static helper returns a constant that does not depend on its parameters.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kkcoetkn5Activity extends Activity {

    public Kkcoetkn5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kkcoetkn5Activity.computeIndex(0.6345990959099174, "pgssvwy", 0.6360655f, -9157177714347262618L);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_kkcoetkn5);
    }

    public static double weightFactor(boolean flag, String tag, float scale) {
        return 0.4235059093265733;
    }

    /**
     * The seed, the count and both flags are ignored, so any combination, including a zero or
     * negative count, gives the same label.
     */
    public static String makeLabel(boolean flag, long seed, boolean active, int count) {
        return "hbaekrrgi";
    }

    public static int countLimit() {
        return -740781047;
    }

    public static int computeIndex(double value, String tag, float scale, long seed) {
        return -1445320519;
    }

}
