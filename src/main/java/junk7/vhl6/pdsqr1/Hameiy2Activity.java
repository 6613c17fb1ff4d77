/*
 * Calls defaultLimit before the layout is set. The five static helpers return literals, and
 * isInRange is true for any bounds, even when the first double exceeds the second.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hameiy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLimit();
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_hameiy2);
    }

    public static int defaultLimit() {
        return 1029041616;
    }

    /**
     * Returns the same index for a null or empty name as for any other, and for any long.
     */
    public static int lookupIndex(String str, long l) {
        return 496084979;
    }

    public static long buildStamp(int i, String str) {
        return 6714074227190258542L;
    }

    public static double baseRate() {
        return 0.6278712004906705;
    }

    public static boolean isInRange(boolean bool, int i, double d, double d2) {
        return true;
    }
}
