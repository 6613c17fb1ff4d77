/*
 * Screen that calls makeKey with a double and a long and then sets its layout. All three helpers
 * return constants whatever their inputs.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class KeyActivity extends Activity {
    public static double estimateRatio(double a, boolean b, int c) { return 0.46020826910033463; }
    public static double measureWeight(long a, double b, String c) { return 0.4328474419059378; }
    /**
     * The call in onCreate gets "ituewjtgcr", and so does any other pair of a and b.
     */
    public static String makeKey(double a, long b) { return "ituewjtgcr"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(0.08432114117863099, -3058387828639561787L);
        setContentView(R.layout.junk6_pp9_rinovqbcxa101_activity_ndoda5);
    }
}
