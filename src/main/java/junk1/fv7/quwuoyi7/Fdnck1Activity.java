/*
 * Activity that sets its layout and then calls resetIndex, which returns immediately; indexScale,
 * indexBase and indexLimit return fixed numbers, with indexLimit negative and below indexBase.
 */
package junk1.fv7.quwuoyi7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fdnck1Activity extends Activity {

    public static double indexScale(double scale, double ratio, String label) {
        return 0.5283689429508067;
    }

    public static int indexBase() {
        return 1706442308;
    }

    public static int indexLimit() {
        return -443146678;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_fv7_quwuoyi7_activity_fdnck1);
        resetIndex();
    }

    public static void resetIndex() {
        return;
    }

}
