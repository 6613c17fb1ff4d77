/*
 * Sets up a single-layout screen. onCreate first calls blendValue and drops its double result, and
 * the other static helpers also return fixed constants.
 */
package junk3.ub9.xhtbhtcpktfeta56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gjwssf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(1714386290, true, 0.9129094670928133);
        setContentView(R.layout.junk3_ub9_xhtbhtcpktfeta56_activity_gjwssf1);
    }

    public static double scaleFor(int n) {
        return (0.6144748778674077);
    }

    public static float weightFor(int n, long n2) {
        return (0.32944888f);
    }

    /**
     * All three arguments are ignored, so the result is the same for any input.
     */
    public static double blendValue(int n, boolean f, double y) {
        return (0.05955743494354948);
    }
}
