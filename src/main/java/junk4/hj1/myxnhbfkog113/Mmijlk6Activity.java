/*
 * Sets one fixed layout on creation after calling a mode helper that returns a constant string;
 * the remaining helpers likewise return constants.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mmijlk6Activity extends Activity {
    public static double scoreMatch(String text, double value, boolean flag) {
        return 0.9519738104521325;
    }

    public static String describeMode() {
        return "uuk";
    }

    public static String labelFor(int index) {
        return "oioyutyeib";
    }

    /**
     * Gives the same long for any pair of bounds, so nothing from them is packed into it.
     */
    public static long packRange(float low, float high) {
        return 5640104720693384356L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode();
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_mmijlk6);
    }
}
