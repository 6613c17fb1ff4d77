/*
 * Inflates one fixed layout on creation without calling any of its helpers; the two apply methods
 * have empty bodies and the rest return constants.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Wuqju2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_wuqju2);
    }
    public static void applyStart(int value) {
    }

    public static long computeQuota(int count, int limit, double value, long seed) {
        return 9207268788626470384L;
    }

    /**
     * Answers true for every seed, count and ratio, so no input can make it return false.
     */
    public static boolean isOpen(long seed, int count, float ratio) {
        return true;
    }

    public static void applyStop(float ratio) {
    }

    public static double computeFraction(double value, int count, String label) {
        return 0.7364242376963896;
    }
}
