/*
 * Activity that sets its layout and then blends two fixed doubles.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lwibl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_lwibl3);
        // Runs after the content view is set, but blendValues reads nothing, so the order has no
        // visible effect.
        blendValues(0.1076518851579189D, 0.5370574027543252D, true);
    }

    /**
     * Returns a constant rather than any combination of duration and offset.
     */
    public static double blendValues(double duration, double offset, boolean attempt) {
        return 0.13194427361243843D;
    }
}
