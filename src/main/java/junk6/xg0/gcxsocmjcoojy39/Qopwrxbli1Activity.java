/*
 * Activity that calls a counter update with an empty body and then sets its layout. The two other
 * static helpers return fixed numbers and share no state with it.
 */
package junk6.xg0.gcxsocmjcoojy39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qopwrxbli1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateCounters has an empty body, so this call changes nothing before the layout is
        // inflated.
        updateCounters(0.16068417f, 0.5881751627923449D);
        setContentView(R.layout.junk6_xg0_gcxsocmjcoojy39_activity_qopwrxbli1);
    }

    public static float scoreItem(String mode, int limit) {
        return 0.96687466f;
    }

    /**
     * Returns the same long on every call, so the value never varies between runs.
     */
    public static long fetchSeed() {
        return 7101715604687332446L;
    }

    public static void updateCounters(float elapsed, double budget) {
    }
}
