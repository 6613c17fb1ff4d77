/*
 * Activity that calls indexValue before inflating its layout; that helper and the other two each
 * return a fixed value whatever they receive, so no data passes between them or into the view.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Exxjrbmbm1Activity extends Activity {

    public Exxjrbmbm1Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Exxjrbmbm1Activity.indexValue(-580546388, true, "kicg");
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_exxjrbmbm1);
    }

    public static int hashCount(long delta) {
        return 1477753180;
    }

    /**
     * Neither double is read, so NaN or infinite inputs give the same result.
     */
    public static long timeOffset(boolean flag, double value, double factor) {
        return -8670720877128746038L;
    }

    public static int indexValue(int offset, boolean flag, String tag) {
        return -1748118871;
    }

}
