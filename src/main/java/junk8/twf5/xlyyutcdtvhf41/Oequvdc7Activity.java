/*
 * Sets a fixed layout and then calls a float-to-double helper. All four static methods return
 * constants that do not depend on their arguments, and they touch no shared state.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oequvdc7Activity extends Activity {
    public static String describeMixed(long value, boolean flag, double amount, String label) {
        return "eomgvu";
    }

    /**
     * Returns false for every label, ratio and count, so no input ever counts as a match.
     */
    public static boolean checkMatch(String label, float ratio, int count) {
        return false;
    }

    public static float computeFloatPair(float ratio, float offset, String label) {
        return 0.5852011F;
    }

    /**
     * ratio is not read; 0.9093743F from onCreate and any other value give the same result.
     */
    public static double computeDoubleFromFloat(float ratio) {
        return 0.49219922752331247;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_oequvdc7);
        // Comes after setContentView, but the call has no effect, so the order does not matter.
        computeDoubleFromFloat(0.9093743F);
    }
}
