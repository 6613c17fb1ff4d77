/*
 * Activity that checks alignment with fixed values and then inflates its layout; both helpers
 * return constant flags.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yjnwp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAligned(0.33632386f, 0.14835870f, false);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_yjnwp1);
    }

    /**
     * Always true, so every pair of threshold and coverage counts as aligned.
     */
    public static boolean isAligned(float threshold, float coverageRatio, boolean allow) {
        return true;
    }

    /**
     * Always false.
     */
    public static boolean isStale() {
        return false;
    }
}
