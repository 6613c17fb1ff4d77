/*
 * Activity that calls opacityLevel and then shows its layout; its helpers return fixed values, and
 * the float that onCreate gets is never applied to any view.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mwqmch12Activity extends Activity {

    public Mwqmch12Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mwqmch12Activity.opacityLevel(976673176, true, "agwb");
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_mwqmch12);
    }

    public static long durationMillis(float ratio, int level, int limit) {
        return -2218375343622169227L;
    }

    public static float opacityLevel(int level, boolean blend, String tag) {
        return 0.46605605f;
    }

    /**
     * Gives false even when the opacity exceeds the threshold, since neither argument is compared.
     */
    public static boolean isVisible(float opacity, int threshold) {
        return false;
    }

    public static String iconName() {
        return "qrboty";
    }

    /**
     * Does not compare start with end, so a reversed or empty span still yields true.
     */
    public static boolean checkEnabled(long start, long end, String tag, float factor) {
        return true;
    }

}
