/*
 * Creates a screen that sets its layout and then calls an adjustment helper whose body is empty.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AdjustLevelActivity extends Activity {
    /**
     * Returns the same ratio for any index.
     */
    public static double pivotRatio(int index) { return 0.05266414594775515; }
    /**
     * Does nothing with its arguments, so calling it after setContentView leaves the layout as
     * inflated.
     */
    public static void adjustLevel(int index, double ratio, float gain, boolean flag) {}
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_iu3_cslbokbvhumlos70_activity_usjgns5);
        adjustLevel(175889677, 0.1533826445002332D,0.56634146F,true);
    }
}
