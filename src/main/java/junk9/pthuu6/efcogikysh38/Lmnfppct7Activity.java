/*
 * Screen that just inflates its layout on creation; exportScale and exportRatio return fixed
 * doubles whatever their arguments.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lmnfppct7Activity extends Activity {
    public static void applyExport(float x) {
    }
    public static double exportScale() {
        return 0.38139623958603586;
    }
    public static double exportRatio(boolean x, float y, String z) {
        return 0.5824448178586807;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity requires super.onCreate to run before the content view is set.
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_lmnfppct7);
    }
}
