/*
 * Sets its layout first and then calls countBatches, whose constant int is discarded. Every static
 * method returns a literal, whatever arguments it is given.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oyogcmy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_oyogcmy6);
        Oyogcmy6Activity.countBatches();
    }

    public static float mixRatio(double ratio, float first, float second) {
        return 0.8805972F;
    }

    /**
     * Returns 0.8518022 for any level, flag, count or label, including null, since no parameter is
     * read.
     */
    public static float gaugeLevel(double level, boolean flag, int count, String label) {
        return 0.8518022F;
    }

    public static double measureNoise() {
        return 0.124789240255326;
    }

    public static int countBatches() {
        return -1329495858;
    }
}
