/*
 * Sets one fixed layout on creation, then calls a stamp parser; all four static helpers return
 * constants and read none of their arguments.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fuadbdphe1Activity extends Activity {
    public static float blendLevel(long stamp, boolean flag, double first,
            double second) {
        return 0.8277229F;
    }

    /**
     * Returns the same float for any stamp and bounds, including a low greater than high.
     */
    public static float clampRange(long stamp, float low, float high) {
        return 0.108915865F;
    }

    public static boolean validateInput(boolean flag, String text,
            float scale, String other) {
        return false;
    }

    public static long parseStamp(double value, String label) {
        return -8932770529766827745L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_fuadbdphe1);
        parseStamp(0.49772077645986434, "esawrvy");
    }
}
