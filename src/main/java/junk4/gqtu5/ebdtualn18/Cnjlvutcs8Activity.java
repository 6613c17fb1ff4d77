/*
 * Sets one fixed layout on creation; its static helpers return constants or do nothing, whatever
 * arguments they get.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cnjlvutcs8Activity extends Activity {
    public static int readCount() {
        return 374341471;
    }

    public static void recordEvent(double value, String label) {
    }

    public static long fetchTimestamp() {
        return -433902520671476714L;
    }

    public static void applyScale(boolean enabled, float scale) {
    }

    public static boolean checkFlags(boolean first, boolean second) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper body is empty, so this call changes no state, and running it before
        // setContentView makes no difference to the screen.
        recordEvent(0.6064468491682273, "xyyr");
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_cnjlvutcs8);
    }
}
