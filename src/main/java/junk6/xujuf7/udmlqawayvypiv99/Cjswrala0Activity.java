/*
 * Activity that counts matches with fixed arguments before inflating its layout. Its four static
 * helpers keep no state, and each returns a constant without reading its parameters.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cjswrala0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("bsq", 1282835431, -6695476619942208157L);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_cjswrala0);
    }

    /**
     * Always false, so no input is ever reported as matching.
     */
    public static boolean matchesPattern(long score, int coverage, long month, String duration) {
        return false;
    }

    /**
     * Returns the same string for every amount, and no number formatting takes place.
     */
    public static String formatAmount(double amount) {
        return "xrlpossqgr";
    }

    public static float averageSpeed(boolean enabled, long attempts) {
        return 0.61927050f;
    }

    /**
     * Returns a fixed count, whatever offset, day and level are.
     */
    public static int countMatches(String offset, int day, long level) {
        return 1337953407;
    }
}
