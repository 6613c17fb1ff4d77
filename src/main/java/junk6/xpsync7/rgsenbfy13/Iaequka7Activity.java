/*
 * Activity that weighs a value with fixed arguments and then inflates its layout. Both static
 * helpers return fixed doubles, whatever their input.
 */
package junk6.xpsync7.rgsenbfy13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iaequka7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weighValue reads none of its arguments, so this call gives the same result for any
        // inputs.
        weighValue(2779496336222681844L, 0.42538977f, true);
        setContentView(R.layout.junk6_xpsync7_rgsenbfy13_activity_iaequka7);
    }

    public static double weighValue(long length, float checksum, boolean retry) {
        return 0.4397300038883575D;
    }

    /**
     * Accepts a null width, because width is never read.
     */
    public static double computeDelta(boolean lazy, String width, long sample, boolean allow) {
        return 0.021903182735845017D;
    }
}
