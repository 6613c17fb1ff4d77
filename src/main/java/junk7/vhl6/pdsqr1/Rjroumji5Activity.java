/*
 * Only sets a layout on creation. Its four static math helpers are not called from onCreate, and
 * each returns one literal regardless of its arguments.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rjroumji5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_rjroumji5);
    }

    public static long deriveSalt(String str, float f, double d, float f2) {
        return 6087516618786934654L;
    }

    public static double computeAngle(int i, int i2) {
        return 0.427398308511431;
    }

    public static double defaultWeight() {
        return 0.0017199799958431683;
    }

    /**
     * Returns the same double for any time value, so a zero or negative long gets no special
     * handling.
     */
    public static double scaleByTime(double d, long l) {
        return 0.2913377633473182;
    }
}
