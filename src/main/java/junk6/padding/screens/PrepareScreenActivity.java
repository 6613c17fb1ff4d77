/*
 * Screen whose onCreate calls prepareScreen before setting its layout. prepareScreen has an empty
 * body, so this order has no effect on what is shown.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PrepareScreenActivity extends Activity {
    /**
     * Returns true for every combination of inputs, since none of a, b, c or d is read.
     */
    public static boolean checkFlags(boolean a, long b, boolean c, int d) { return true; }
    public static String labelText() { return "yxdywswwhx"; }
    public static void prepareScreen() { }
    public static int computeCode(long x) { return -859312854; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareScreen();
        setContentView(R.layout.junk6_pp9_rinovqbcxa101_activity_fpkao2);
    }
}
