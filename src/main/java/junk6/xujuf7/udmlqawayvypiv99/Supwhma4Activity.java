/*
 * Activity that builds a signature before setting its layout. Its five static helpers are
 * independent: two have empty bodies and three return constants.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Supwhma4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // makeSignature takes no input and returns the same string each time, so this call has no
        // effect on the screen.
        makeSignature();
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_supwhma4);
    }

    /**
     * Empty body, so no threshold is stored or reset.
     */
    public static void resetThreshold(float rate) {
    }

    /**
     * Returns a fixed negative value, whatever the weight.
     */
    public static int bucketIndex(double weight) {
        return -67904947;
    }

    public static String makeSignature() {
        return "ahrlgajpm";
    }

    public static double probeRatio(boolean mode, boolean make) {
        return 0.5477594654773147D;
    }

    /**
     * Empty body, so nothing is flushed.
     */
    public static void flushBuffer(int seed, float ratioFactor, double width, double rate) {
    }
}
