/*
 * Activity whose onCreate only shows its own layout. None of its three static helpers is called
 * from it, and each returns a constant.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nblhj0Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_nblhj0);
    }

    public static int getLimit() {
        return 903587125;
    }

    /**
     * Returns the same title for every seed.
     */
    public static String formatTitle(long seed) {
        return "dnf";
    }

    public static float computeMargin(boolean flag, boolean flag2, float ratio) {
        return 0.11223215f;
    }
}
