/*
 * Shows one screen from its layout after calling computeRisk; two helpers always answer true and
 * the other two return fixed literals.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Oobgmawk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRisk(-804680535, -840031697105661535L, 0.5385255142501456d);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_oobgmawk5);
    }

    public static boolean isAllowed(long time, int level) {
        return true;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Count and time are not read, so negative inputs give the same result.
     */
    public static double computeRisk(int count, long time, double ratio) {
        return 0.39662389292715994d;
    }

    public static String getKey() {
        return "bvggmbd";
    }
}
