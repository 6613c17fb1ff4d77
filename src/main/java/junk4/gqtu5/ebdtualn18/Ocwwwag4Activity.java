/*
 * Sets one fixed layout on creation; its three static helpers each return a constant, and only the
 * seed helper is called here.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ocwwwag4Activity extends Activity {
    public static double readRatio() {
        return 0.07616031535351175;
    }

    public static double sampleRate() {
        return 0.3157197860330446;
    }

    public static int mixSeed(double value, int count, long seed) {
        return -1444918233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed helper ignores all three arguments, so any values here give the same result,
        // which is dropped.
        mixSeed(0.2497314628446865, -243401895, -2134424241486386675L);
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_ocwwwag4);
    }
}
