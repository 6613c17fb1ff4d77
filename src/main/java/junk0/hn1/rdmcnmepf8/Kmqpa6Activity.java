/*
 * Shows one screen; onCreate inflates the layout and then calls showHint, which has an empty body.
 * The other helpers each return one constant whatever they are given.
 */
package junk0.hn1.rdmcnmepf8;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kmqpa6Activity extends Activity {
    public static long buildToken(int phi, int phi1, long seed, String order) {
        return 694255407812529214L;
    }

    /**
     * Produces the same double for any strings and query, so the result never varies with the
     * input.
     */
    public static double hashValue(String phi, long query, String theta) {
        return 0.39227334213879284;
    }

    public static long getBonus(boolean visible, float theta) {
        return -2107691620803289836L;
    }

    public static int pickIndex(boolean enabled, boolean token, float width) {
        return -758887986;
    }

    public static void showHint(float seed, String delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_hn1_rdmcnmepf8_activity_kmqpa6);
        showHint(0.7020631F, "ssf");
    }
}
