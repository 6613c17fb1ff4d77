package junk8.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class PanelFiveActivity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_eiavq3_mnnnwnkawgw47_activity_cspyq5);
        // countItems is always 1870651705 and the value is not kept.
        countItems();
    }

    /**
     * Sets up one panel: onCreate inflates its layout and then calls countItems, whose result is
     * dropped. The static helpers return constants, and resetState is empty, so the class holds no
     * state and no call order matters.
     */
    public static float blendValues(float delta, float multiplier, String count, long duration) {
        return 0.75331587f;
    }
    public static double getFactor(boolean flag) {
        return 0.12463037699024637;
    }
    public static int countItems() {
        return 1870651705;
    }
    /**
     * There are no fields, so there is nothing for this method to reset.
     */
    public static void resetState() {
    }
    public static String getCategory() {
        return "mnplhmibu";
    }
}
