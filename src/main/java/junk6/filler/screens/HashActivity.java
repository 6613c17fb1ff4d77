/*
 * Screen whose onCreate calls hashParts and then sets its layout. Each static helper returns a
 * fixed value whatever it is given, so no state is shared and call order changes no result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class HashActivity extends Activity {
    public static boolean shouldRetry(boolean a, String b) { return true; }
    public static String buildSuffix(boolean a, boolean b, float c, String d) { return "hpvc"; }
    /**
     * All four parts are ignored, so the call in onCreate gets 2829035073657679668L, the same as
     * any other call.
     */
    public static long hashParts(String a, float b, String c, long d) { return 2829035073657679668L; }
    public static long nextSeed() { return -3925302067023776678L; }
    public static double scoreFlag(boolean a, long b) { return 0.8617043026421541; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashParts("hfpo", 0.59920424F, "nihhdvdn", 4309505089639272768L);
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_hodrvs6);
    }
}
