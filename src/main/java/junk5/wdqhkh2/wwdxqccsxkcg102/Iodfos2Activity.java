/*
 * An Android screen that calls clampLevel in onCreate and then sets its layout; none of its static
 * helpers reads arguments or keeps state, and those that return a value give fixed literals.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Iodfos2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clampLevel returns the same float for any input; its result is not kept.
        clampLevel(0.9728096f, 8192077339493101658L, 0.41576427f, 70884166);
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_iodfos2);
    }

    public static void resetCounters() {
    }

    public static void updateGauge(boolean a, double b, float c, int d) {
    }

    public static String titleFor(long a, String b, long c) {
        return "lyeblu";
    }

    public static float clampLevel(float a, long b, float c, int d) {
        return 0.8796312F;
    }
}
