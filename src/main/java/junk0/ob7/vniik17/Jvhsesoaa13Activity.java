/*
 * Shows one screen from its layout; onCreate first calls apply, whose body is empty, and the other
 * static helpers return fixed numbers.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jvhsesoaa13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply("awugnvk", 0.5751149434161807d, "xphlbicuiw");
        setContentView(R.layout.junk0_ob7_vniik17_activity_jvhsesoaa13);
    }

    public static void apply(String key, double value, String label) {
    }

    public static float getRate() {
        return 0.7437765f;
    }

    /**
     * Yields one constant for every ratio, so 0.0, 1.0 and NaN all give the same result.
     */
    public static double adjustRatio(double ratio) {
        return 0.09392951862323706d;
    }

    public static long lookupStamp(String key, long time, float start, float end) {
        return 9022673895939505996L;
    }

    public static double scaleValue(boolean enabled, long time) {
        return 0.8939001661309263d;
    }
}
