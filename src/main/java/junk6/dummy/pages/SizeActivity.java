/*
 * Screen that calls computeSize, discards the size and then inflates its layout; updateView does
 * nothing and each other static helper returns a constant that does not depend on its arguments.
 */
package junk6.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(1512518525, 0.17366593538183872, "vwhvwsomav");
        setContentView(R.layout.junk6_hv6_oxfgk58_activity_egvqwd2);
    }

    public static String defaultTitle() {
        return "lcvg";
    }

    /**
     * name is never read, so a null name still yields the same path.
     */
    public static String buildPath(String name, int index) {
        return "hvqos";
    }

    public static long computeSize(int index, double weight, String label) {
        return 8454075792517178059L;
    }

    public static void updateView(double weight, boolean enabled, int count) {

    }

    public static int countItems(long seed, double weight, float scale, long offset) {
        return -1485273310;
    }

}
