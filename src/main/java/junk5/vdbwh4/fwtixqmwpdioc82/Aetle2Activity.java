/*
 * Activity that calls computeRatio with fixed arguments and then shows its layout; computeRatio
 * and toLevel return constants for any input and flushQueue has an empty body, so no queue or
 * ratio persists.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aetle2Activity extends Activity {

    public Aetle2Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aetle2Activity.computeRatio("rcsx", 947406079, 0.080125961564392, "drmeeylg");
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_aetle2);
    }

    public static float toLevel(double ratio) {
        return 0.7091114f;
    }

    public static void flushQueue(int size) { }

    public static double computeRatio(String key, int count, double scale, String label) {
        return 0.50315578629424;
    }

}
