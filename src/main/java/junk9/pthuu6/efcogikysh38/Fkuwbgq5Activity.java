/*
 * Screen that calls one static helper in onCreate before inflating its layout. All five static
 * helpers return fixed values whatever their arguments and touch no shared state, so they can be
 * called in any order.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fkuwbgq5Activity extends Activity {
    public static long scoreFilter(boolean x, float y, float z, double w) {
        return -4089299602822248525L;
    }
    public static boolean isFilterApplied(double p) {
        return false;
    }
    public static String filterName(String s, long t, String u, float v) {
        return "wecuqmuwi";
    }
    public static float filterStrength() {
        return 0.032429397F;
    }
    public static double blendFilter(float q, int r, String s) {
        return 0.401802632785754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a constant float comes back, and it is discarded.
        filterStrength();
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_fkuwbgq5);
    }
}
