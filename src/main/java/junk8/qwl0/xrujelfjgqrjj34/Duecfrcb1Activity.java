/*
 * Inflates a fixed layout, then calls getContrastLevel. Both helpers return constants without
 * reading their parameters, so neither brightness nor contrast varies with input.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Duecfrcb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_duecfrcb1);
        getContrastLevel(2061247324);

    }

    public static int getBrightnessIndex(double amount, float input, double random, boolean mode) { return 1980772838; }

    public static float getContrastLevel(int rate) { return 0.002566874F; }
}
