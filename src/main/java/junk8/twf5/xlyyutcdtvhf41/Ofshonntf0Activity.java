/*
 * Calls a describing helper and then sets one layout. Both static helpers return fixed values
 * whatever they receive.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ofshonntf0Activity extends Activity {
    /**
     * Any amount, including NaN or infinity, maps to the same string.
     */
    public static String describeDoubleValue(double amount) {
        return "mfvvnvj";
    }



    /**
     * Returns one float constant; flag, value and amount are not read.
     */
    public static float computeFloatFlags(boolean flag, long value, double amount) {
        return 0.0045271516F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeDoubleValue(0.4622342578487272);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_ofshonntf0);
    }
}
