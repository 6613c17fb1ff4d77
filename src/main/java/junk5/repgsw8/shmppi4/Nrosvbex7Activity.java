/*
 * Calls applyShift before inflating one fixed layout; applyShift has an empty body, so the call
 * changes no state.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nrosvbex7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(0.594792444260956, -1667443809811106637L, 0.21409448826043942, true);
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_nrosvbex7);
    }
    /**
     * All four parameters are ignored and the method returns immediately.
     */
    public static void applyShift(double value, long seed, double offset, boolean flag) {
    }
}
