/*
 * Calls blendLevel with two doubles and false before setting its layout. Each static method
 * returns a literal without reading its parameters.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dorvj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dorvj5Activity.blendLevel(0.2777071043832593, 0.4865504348260121, false);
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_dorvj5);
    }

    public static double parseRatio(String input) {
        return 0.9570562040328768;
    }

    /**
     * Returns the same negative long whatever the flag or interval is, so a caller cannot use the
     * result as a delay.
     */
    public static long pickDelay(boolean flag, long intervalMs) {
        return -6565180382231395234L;
    }

    public static float blendLevel(double rateDelta, double highBandCount, boolean auxFlag) {
        return 0.8059502F;
    }
}
