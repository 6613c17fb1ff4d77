/*
 * Creates an activity that calls expandFactor, drops the double, and inflates its layout.
 * expandFactor and tuneLevel return literals for any input, and applyPreset has an empty body, so
 * calling it changes nothing and keeps no state.
 */
package junk2.chva2.bctqd19;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wpfaduls4Activity extends Activity {


    public static double expandFactor(float factor) {
        return 0.6497091202785348;
    }

    public static float tuneLevel(float level, java.lang.String name, double weight) {
        return 0.50806063F;
    }

    public static void applyPreset(int first, java.lang.String name, double value, int second) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wpfaduls4Activity.expandFactor(0.65616333F);
        setContentView(R.layout.junk2_chva2_bctqd19_activity_wpfaduls4);
    }

}
