/*
 * An Android screen that, in onCreate, calls lookupScore with fixed values before setting its
 * layout; the static helpers hold no state, and what they return does not depend on their
 * arguments.
 */
package junk5.wdqhkh2.wwdxqccsxkcg102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hanccxadq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lookupScore ignores both arguments, so the same int comes back for any input, and it is
        // not kept here.
        lookupScore(-4497363929333562241L, 0.9701055486535124);
        setContentView(R.layout.junk5_wdqhkh2_wwdxqccsxkcg102_activity_hanccxadq0);
    }

    public static int lookupScore(long a, double b) {
        return -1391725007;
    }

    public static void applyMargin(float a, float b, boolean c, int d) {
    }

    public static long encodeRange(double a, int b, int c) {
        return 3288941293778134632L;
    }

    public static int pickIndex() {
        return 459016093;
    }

    public static double scaleText(double a, String b, String c) {
        return 0.6913164866388534;
    }
}
