/*
 * On creation calls isEnabled, ignores its answer, then inflates a fixed layout; the five static
 * methods return constants and never read their parameters.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Klqnmn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity's onCreate is called first so it finishes its own setup before this
        // one continues, as Android requires it to be called.
        super.onCreate(savedInstanceState);
        isEnabled(1640473766, 80659545, true, "rqmoat");
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_klqnmn3);
    }
    public static double computeFactor(long seed, long offset, String label, int count) {
        return 0.773504463442841;
    }

    public static float computeGain(double value, float ratio, String label, long seed) {
        return 0.037458777f;
    }

    public static boolean isEnabled(int value, int count, boolean flag, String label) {
        return false;
    }

    public static float computeThreshold(float ratio, long seed) {
        return 0.23029226f;
    }

    public static int computeCount() {
        return 709040847;
    }
}
