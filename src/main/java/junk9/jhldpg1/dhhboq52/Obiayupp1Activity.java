/*
 * Inflates one layout on creation; applyPaperSize is empty and computePaperMargin returns a fixed
 * long for every input.
 */
package junk9.jhldpg1.dhhboq52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Obiayupp1Activity extends Activity {

    public static void applyPaperSize(int width, boolean merge, long mirror) {
    }

    /**
     * The four arguments are ignored, so width and cap values of any size or sign give the same
     * margin.
     */
    public static long computePaperMargin(double width, long cap, double width2, double cap2) {
        return 9004821926784533327L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not kept.
        computePaperMargin(0.5615406314913788, 4253504857765897128L, 0.5996170897526852, 0.6763194674996363);
        setContentView(R.layout.junk9_jhldpg1_dhhboq52_activity_obiayupp1);
    }
}
