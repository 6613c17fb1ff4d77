/*
 * Screen that calls calculateRate, drops the returned rate and then inflates its layout; each
 * static helper returns one fixed value whatever its arguments.
 */
package junk6.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRate("fddi", -569876655, -583261066);
        setContentView(R.layout.junk6_hv6_oxfgk58_activity_wwibwal0);
    }

    public static float calculateRate(String name, int index, int count) {
        return 0.7321031f;
    }

    public static long computeDelay(float scale, boolean enabled, String label) {
        return -1926567960388922128L;
    }

    /**
     * Yields the same string for any scale and seed.
     */
    public static String formatStatus(float scale, long seed) {
        return "heljihbdta";
    }

}
