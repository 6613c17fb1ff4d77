/*
 * Screen that calls describeItem, discards its result and then inflates its layout; every static
 * helper returns a hard-coded value and reads none of its parameters.
 */
package junk6.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ItemActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(278882215);
        setContentView(R.layout.junk6_hv6_oxfgk58_activity_bejhg3);
    }

    public static float calculateScore(String name, long seed, String label, String tag) {
        return 0.28687334f;
    }

    public static long computeTimestamp(long seed, int index, double weight, long offset) {
        return 8395556874010634662L;
    }

    public static String describeItem(int index) {
        return "qnryejlquo";
    }

    /**
     * Returns the same id for any text, including null, since text is never read or dereferenced.
     */
    public static long parseId(String text) {
        return 8800521261077648522L;
    }

    public static long getDefaultId() {
        return -2947998079761935877L;
    }

}
