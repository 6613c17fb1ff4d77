/*
 * Calls matchesPattern with a string and two doubles before setting its layout; the boolean it
 * returns is discarded.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ddyjmddm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ddyjmddm2Activity.matchesPattern("igwbiq", 0.607311042921292, 0.9446166396103209);
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_ddyjmddm2);
    }

    /**
     * Returns false for every pattern and value, including null or empty patterns, because nothing
     * is compared.
     */
    public static boolean matchesPattern(String pattern, double first, double second) {
        return false;
    }
}
