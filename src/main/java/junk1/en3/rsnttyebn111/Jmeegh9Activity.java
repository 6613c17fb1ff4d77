/*
 * Activity whose onCreate calls ratioFor(false) and then sets its layout; ratioFor gives the same
 * double for either flag, and countRatio gives one int for any inputs.
 */
package junk1.en3.rsnttyebn111;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jmeegh9Activity extends Activity {

    public static int countRatio(long seed, double ratio, float scale) {
        return 1067397195;
    }

    public static double ratioFor(boolean flag) {
        return 0.6172090438577335;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratioFor(false);
        setContentView(R.layout.junk1_en3_rsnttyebn111_activity_jmeegh9);
    }

}
