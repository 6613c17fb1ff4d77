/*
 * Calls toCode and then sets a layout. The five helpers return constants: shouldRetry is always
 * true, and scaleFactor, rankItems and toCode read none of their arguments.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mxjhdtaw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toCode returns the same int for any long, so the value passed here changes nothing.
        toCode(82225685411411457L);
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_mxjhdtaw7);
    }

    public static double scaleFactor(float f, boolean bool, double d, long l) {
        return 0.6963648523894762;
    }

    public static int rankItems(float f, double d, boolean bool, long l) {
        return 497497445;
    }

    public static int toCode(long l) {
        return -991047740;
    }

    /**
     * Reads no field or outside source; every call returns the same float literal.
     */
    public static float sampleLevel() {
        return 0.8387711F;
    }

    public static boolean shouldRetry(int i, long l) {
        return true;
    }
}
