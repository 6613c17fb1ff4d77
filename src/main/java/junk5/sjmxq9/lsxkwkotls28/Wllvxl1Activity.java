/*
 * Calls the static three-argument getTitle, drops the string it returns, then inflates one fixed
 * layout; computeLag and computeLead also return literals.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wllvxl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(0.6184655902132647, 63940945, 5922979902642292080L);
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_wllvxl1);
    }
    public static long computeLag(long seed, boolean flag, double value) {
        return -5265468954458077267L;
    }

    /**
     * Differs in parameters from Activity's inherited no-argument getTitle, so it overloads that
     * method and returns a literal instead of the window title.
     */
    public static String getTitle(double value, int count, long seed) {
        return "lerdkqbih";
    }

    public static float computeLead() {
        return 0.043322146F;
    }
}
