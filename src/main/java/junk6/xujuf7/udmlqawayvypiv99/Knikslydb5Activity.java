/*
 * Activity that computes a weight from fixed arguments and then shows its layout; both helpers
 * return constants.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Knikslydb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1853284150, "sjkk");
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_knikslydb5);
    }

    /**
     * Always true, and no connectivity check is made.
     */
    public static boolean isOnline() {
        return true;
    }

    /**
     * Reads neither magnitude nor input, so a null input still returns the same double.
     */
    public static double computeWeight(int magnitude, String input) {
        return 0.3688451651257296D;
    }
}
