/*
 * Activity that passes fixed metrics to an empty updateMetrics and then shows its own layout.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sxojrxu10Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(1405924361, 0.5638959440001923d, 0.027790725f, 0.98241675f);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_sxojrxu10);
    }

    /**
     * Has no body, so no metric is stored or changed.
     */
    public static void updateMetrics(int count, double ratio, float threshold, float value) {
    }
}
