/*
 * Activity that calls prepareRender before setting its layout; prepareRender and notifyChange have
 * empty bodies and the other helpers return constants, so the preparation step leaves both the
 * view and the class unchanged.
 */
package junk5.upigd2.sciljv31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Skttaxhfy10Activity extends Activity {

    public Skttaxhfy10Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Skttaxhfy10Activity.prepareRender(0.9489512f, -1644428292, 0.9959273510880068);
        setContentView(R.layout.junk5_upigd2_sciljv31_activity_skttaxhfy10);
    }

    public static int pickPriority(boolean active, int weight, long shift, int scale) {
        return -1657682987;
    }

    public static void prepareRender(float factor, int limit, double weight) { }

    public static String describeMode(double score, double threshold, int flags, int level) {
        return "mxskghfl";
    }

    public static void notifyChange(int index, boolean dirty, double ratio) { }

    /**
     * The steps count is not applied, so zero or negative steps give the same gain as any other
     * count.
     */
    public static float adjustGain(float value, int steps, double ratio, boolean active) {
        return 0.77122647f;
    }

}
