/*
 * Activity that passes four fixed arguments to applyParams before inflating its layout. Both
 * static helpers return constants and read none of their inputs, so nothing here depends on call
 * order.
 */
package junk2.tnh6.utvjtctb30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gspyopbh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.6902174 is dropped, so this call does not change what the screen shows.
        applyParams(-1900862428, -6644029232599248668L, -674433687, 0.5208297506174635);
        setContentView(R.layout.junk2_tnh6_utvjtctb30_activity_gspyopbh3);
    }

    public static double measureLoad() {
        return 0.23543789121003367;
    }

    public static float applyParams(int threshold, long budget, int mode, double gain) {
        return 0.6902174F;
    }
}
