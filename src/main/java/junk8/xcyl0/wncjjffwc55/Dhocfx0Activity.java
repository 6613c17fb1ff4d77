/*
 * Runs a helper with an empty body and then sets a fixed layout. Each remaining static method
 * returns a constant and reads none of its parameters.
 */
package junk8.xcyl0.wncjjffwc55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dhocfx0Activity extends Activity {
    /**
     * Yields the same long for any ratio, flag and value.
     */
    public static long computeLongMixed(float ratio, boolean flag, long value) {
        return 1298393931522508941L;
    }


    /**
     * label may be null because it is never dereferenced; the int returned is the same either way.
     */
    public static int computeIntFromFloat(float ratio, String label) {
        return -22983129;
    }

    /**
     * Empty body, so calling it first in onCreate does nothing before the layout is set.
     */
    public static void applyDefaults() {
    }





    public static double computeDoubleFromInt(int count, String label, float ratio) {
        return 0.8688836087153616;
    }

    /**
     * All four inputs are ignored; the result is the same double on each call.
     */
    public static double computeDoubleMixed(long value, float ratio, int count, double amount) {
        return 0.19783757760452758;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDefaults();
        setContentView(R.layout.junk8_xcyl0_wncjjffwc55_activity_dhocfx0);
    }
}
