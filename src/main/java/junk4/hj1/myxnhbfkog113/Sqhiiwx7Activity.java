/*
 * Sets one fixed layout on creation after reading a constant gain, which is dropped; the other
 * helpers also return constants.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sqhiiwx7Activity extends Activity {
    public static float readGain() {
        return 0.51328653F;
    }

    public static double blendScore(double value, float scale) {
        return 0.48642556958789795;
    }

    /**
     * Reports false for every input, so nothing is ever treated as expired.
     */
    public static boolean isExpired(double value, long stamp, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_sqhiiwx7);
    }
}
