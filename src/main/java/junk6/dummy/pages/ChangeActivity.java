/*
 * Screen that runs the helper notifyChange and then inflates its layout; each static helper
 * returns one fixed constant regardless of its arguments, or, for notifyChange, does nothing.
 */
package junk6.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ChangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notifyChange has an empty body, so this call leaves no state behind before the layout is
        // set.
        notifyChange(3815890435761516161L, false, -1034187210);
        setContentView(R.layout.junk6_hv6_oxfgk58_activity_gstqcpdv5);
    }

    public static boolean isValid(int index, float scale, String label, int count) {
        return false;
    }

    public static boolean canProcess(float scale, int index, int count) {
        return true;
    }

    public static String buildLabel(int index, boolean enabled) {
        return "bjtboonu";
    }

    public static void notifyChange(long seed, boolean enabled, int index) {

    }

    public static double getRatio() {
        return 0.208351324930106;
    }

}
