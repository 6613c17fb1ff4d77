/*
 * Calls saveSnapshot with literal arguments before inflating its layout. saveSnapshot and
 * updateZoom return without reading their inputs, and isValidInput answers true for every input.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fqcrnqpv5Activity extends Activity {

    /**
     * A null or empty value is accepted as well, since no argument is checked.
     */
    public static boolean isValidInput(String value, double factor, float threshold, double scale) {
        return true;
    }

    public static void saveSnapshot(float limit, String label, int offset, long token) {
        return;
    }

    public static void updateZoom(double value, boolean active, float limit) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.saveSnapshot(0.088588595f, "tpawbarod", 1578594998, -1933646633364157605L);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_fqcrnqpv5);
    }

}
