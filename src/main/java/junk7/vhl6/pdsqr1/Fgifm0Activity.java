/*
 * Calls estimateCost with two longs and a string, then sets the layout. estimateCost, computeLoad
 * and quantizeValue return fixed numbers, and updateState does nothing.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fgifm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-1305544288925728450L, -2422988483602546424L, "okqpht");
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_fgifm0);
    }

    public static double estimateCost(long l, long l2, String str) {
        return 0.6080666375148431;
    }

    public static double computeLoad(int i) {
        return 0.2503708195108769;
    }

    /**
     * Every long, including zero and negative values, maps to the same int, so no rounding or
     * range check takes place.
     */
    public static int quantizeValue(long l) {
        return 1709644375;
    }

    public static void updateState(long l, float f) {
        // Noop
    }
}
