/*
 * Calls isLocked on creation, ignores its true result and inflates a fixed layout; the remaining
 * static helpers return literal numbers without reading their parameters.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kfefykyb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(true, 0.58120865f);
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_kfefykyb3);
    }
    /**
     * Returns a fixed long rather than one derived from label and tag, so different strings give
     * the same value.
     */
    public static long computeChecksum(String label, String tag) {
        return 1391250848189706658L;
    }

    public static float computeAlpha(double value, boolean flag, int count) {
        return 0.45799786f;
    }

    public static long computeBeta(boolean flag, double a, double b) {
        return -4717950523490752802L;
    }

    public static boolean isLocked(boolean flag, float ratio) {
        return true;
    }

    public static int computeGamma(double value, long seed, float ratio) {
        return -480329973;
    }
}
