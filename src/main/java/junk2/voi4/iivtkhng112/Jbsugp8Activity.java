/*
 * Calls isAvailable, ignores its result, and then inflates its layout. The other static methods
 * return a literal or do nothing.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jbsugp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jbsugp8Activity.isAvailable();
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_jbsugp8);
    }

    public static String labelEntry(long auxToggle, float modeFlag, long stage) {
        return "edbnlimv";
    }

    /**
     * The body is empty, so no listeners are notified and all three arguments are ignored.
     */
    public static void notifyListeners(int bufferOffset, long phaseOffset, boolean qualityScore) {
    }

    public static boolean isAvailable() {
        return true;
    }
}
