/*
 * Activity that only inflates its layout on creation. Its five static helpers are independent: one
 * does nothing and four return constants that ignore their arguments.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jffaol1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_jffaol1);
    }

    /**
     * Empty body, so no metric is stored.
     */
    public static void recordMetric(long noise, String token, long retry, int length) {
    }

    /**
     * Always false.
     */
    public static boolean isSuspended() {
        return false;
    }

    /**
     * Returns the same label for every width, NaN included.
     */
    public static String labelFor(double width) {
        return "xoaqyg";
    }

    public static float sampleGain(String offset, int mode, double scoreFactor) {
        return 0.5796261f;
    }

    /**
     * Returns the same string whether enabled is true or false.
     */
    public static String describeMode(boolean enabled) {
        return "fmkgjtv";
    }
}
