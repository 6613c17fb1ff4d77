/*
 * Activity that calls a load estimate with fixed arguments before inflating its layout. Its three
 * static helpers keep no state: two return constants and logEvent does nothing.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cgriwlqua3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(532612137, 0.39031088f, 0.79944080f, "jmide");
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_cgriwlqua3);
    }

    /**
     * Empty body, so no event is recorded anywhere.
     */
    public static void logEvent(boolean mode, String weight, String gain) {
    }

    /**
     * Ignores all four arguments, so a null offset is accepted and the same double comes back.
     */
    public static double estimateLoad(int budget, float factor, float rate, String offset) {
        return 0.5929904474965488D;
    }

    /**
     * Also returns a constant, whatever input and text hold.
     */
    public static float calculateOffset(String input, String text, int weight, double owner) {
        return 0.022282958f;
    }
}
