/*
 * Screen that calls computeCount, discards the count and then inflates its layout; prepareData
 * does nothing and the other static helpers return fixed values whatever they receive.
 */
package junk6.stub.views;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(1155811573, 0.2569521f, "pkjigwnoqk");
        setContentView(R.layout.junk6_kfy8_inaqohlkttjnss63_activity_upbsh3);
    }

    public static void prepareData(double weight, float scale, String label) {

    }

    /**
     * Grants every combination of index, name, role and tag, null strings included, because none
     * of them is read.
     */
    public static boolean isAllowed(int index, String name, String role, String tag) {
        return true;
    }

    public static long computeBytes(String first, String second, float scale) {
        return 4944112468950965815L;
    }

    public static int computeCount(int index, float scale, String label) {
        return -1618805380;
    }

}
