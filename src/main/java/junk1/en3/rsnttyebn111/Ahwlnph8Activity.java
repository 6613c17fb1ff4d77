/*
 * Activity whose onCreate calls blendFloat with fixed arguments and then inflates its layout; the
 * five static helpers return literals that do not depend on their inputs and touch no shared
 * state.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ahwlnph8Activity extends Activity {

    public static float scoreFloat(float value, boolean flag, String label) {
        return 0.16403633F;
    }

    public static double readRatio() {
        return 0.4900133643978526;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendFloat(228828192143828219L, 272138374, 0.7843282211389828, 1414240288);
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_ahwlnph8);
    }

    /**
     * Returns 0.61314374F whatever seed, count, ratio and other hold.
     */
    public static float blendFloat(long seed, int count, double ratio, int other) {
        return 0.61314374F;
    }

    public static float readScale() {
        return 0.15879518F;
    }

    public static String labelFor(float scale, int count, int other, long seed) {
        return "gckrcyn";
    }

}
