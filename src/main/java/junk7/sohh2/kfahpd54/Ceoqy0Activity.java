/*
 * Calls computeBudget and then sets a layout. computeBudget, readCounter and checkRange return
 * fixed values, so checkRange reports false for any string and any bounds.
 */
package junk7.sohh2.kfahpd54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ceoqy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(false, true);
        setContentView(R.layout.junk7_sohh2_kfahpd54_activity_ceoqy0);
    }

    /**
     * Both flags are ignored: computeBudget(false, true) and computeBudget(true, false) return the
     * same long.
     */
    public static long computeBudget(boolean bool, boolean bool2) {
        return 6907235143576829901L;
    }

    public static long readCounter() {
        return -35914137777134948L;
    }

    public static boolean checkRange(String str, double d, double d2) {
        return false;
    }
}
