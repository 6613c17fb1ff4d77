/*
 * Loads one layout. Beforehand, onCreate calls rankValue with fixed arguments and discards the
 * float it returns, and the other helpers also return constants.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kmtjperst8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankValue(-1534122811, "ektpwsr", -1387030863);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_kmtjperst8);
    }

    public static float toRatio(double y) {
        return (0.94907624f);
    }

    public static float pairScore(int n, int n2) {
        return (0.19980925f);
    }

    /**
     * Returns the same float whatever n, s or n2 are, including a null s.
     */
    public static float rankValue(int n, String s, int n2) {
        return (0.93339825f);
    }
}
