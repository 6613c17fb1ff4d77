/*
 * Inflates one layout in onCreate and then calls computeOffset. All four static helpers either
 * return a fixed value or do nothing, whatever arguments they receive.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eajqsdwi5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_eajqsdwi5);

        // The returned double is not stored, and computeOffset reads none of its arguments, so
        // this call leaves the activity as setContentView left it.
        computeOffset(982842209, -1375852254, -1111571232171083391L, 0.42539382F);
    }

    public static void resetCounters(int i, int i2) {
        // Noop
    }

    public static double computeWeight(double d, long l, float f, boolean bool) {
        return 0.588057524265375;
    }

    public static double computeOffset(int i, int i2, long l, float f) {
        return 0.395638794572009;
    }

    public static boolean verifyToken(String str, int i, float f, String str2) {
        return false;
    }
}
