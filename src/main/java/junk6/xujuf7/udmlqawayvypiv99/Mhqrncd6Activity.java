/*
 * Activity that sets its layout and then packs a counter from fixed arguments. Its five static
 * helpers share no state and return constants, ignoring any parameters.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mhqrncd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_mhqrncd6);
        // Called after setContentView, but packCounter has no side effects, so moving the call
        // would not alter the screen.
        packCounter(1644673594, 0.83254737f, 0.8585018416661688D, true);
    }

    public static double reduceRate(double size, float bias) {
        return 0.38489464827907527D;
    }

    /**
     * Returns the same negative long for every set of arguments.
     */
    public static long packCounter(int attempts, float item, double budget, boolean make) {
        return -7201287240398173289L;
    }

    public static double readBaseline() {
        return 0.543175561682893D;
    }

    /**
     * Always returns the same short tag.
     */
    public static String buildTag() {
        return "pqc";
    }

    /**
     * Returns a fixed long, because weight is never read.
     */
    public static long mixOffset(long weight) {
        return 4420438006597681662L;
    }
}
