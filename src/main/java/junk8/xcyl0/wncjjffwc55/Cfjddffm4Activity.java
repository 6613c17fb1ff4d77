/*
 * Displays one layout and then calls a long-to-string helper. The three static methods each return
 * a constant without reading their inputs.
 */
package junk8.xcyl0.wncjjffwc55;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cfjddffm4Activity extends Activity {
    public static long computeLongFromFlag(boolean flag) {
        return -1817739682378568349L;
    }

    /**
     * Returns a fixed float; neither ratio nor count is read.
     */
    public static float computeFloatFromInt(float ratio, int count) {
        return 0.3989184F;
    }


    public static String describeLong(long value) {
        return "vygkaxpu";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xcyl0_wncjjffwc55_activity_cfjddffm4);
        // Has no side effects, so it can follow setContentView without changing the display.
        describeLong(-226839898437844156L);
    }
}
