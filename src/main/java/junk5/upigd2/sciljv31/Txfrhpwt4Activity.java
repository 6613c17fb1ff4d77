/*
 * Activity that calls selectSlot and then sets its layout; both static helpers return constants
 * and keep no state, so the chosen slot has no effect on the screen.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Txfrhpwt4Activity extends Activity {

    public Txfrhpwt4Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Txfrhpwt4Activity.selectSlot(true, 0.6161425994368847, 0.5131369099868236);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_txfrhpwt4);
    }

    /**
     * Gives the same result whether first is smaller than, equal to or larger than second.
     */
    public static int compareSpan(long first, long second) {
        return -1706289637;
    }

    public static int selectSlot(boolean active, double weight, double scale) {
        return 99838078;
    }

}
