/*
 * Sets one fixed layout on creation after calling a weight helper whose result is a constant.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Joata5Activity extends Activity {
    public static double calculateWeight(int index, float first, float second) {
        return 0.7529514862064968;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper ignores these arguments, and its result is discarded.
        calculateWeight(914856010, 0.7751444F, 0.1523614F);
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_joata5);
    }
}
