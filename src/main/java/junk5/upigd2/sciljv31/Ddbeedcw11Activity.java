/*
 * Shows a single layout as an activity after calling measureRatio, whose result is discarded; the
 * method touches no state, so the call order has no effect.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ddbeedcw11Activity extends Activity {

    public Ddbeedcw11Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ddbeedcw11Activity.measureRatio("ktddrouevs");
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_ddbeedcw11);
    }

    /**
     * Gives one constant for any text, null included.
     */
    public static float measureRatio(String text) {
        return 0.060851574f;
    }

}
