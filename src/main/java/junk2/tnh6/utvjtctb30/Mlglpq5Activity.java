/*
 * Calls buildLabel with three strings and a weight before setting its layout. Each static method
 * either returns a literal or does nothing, so no method depends on its arguments or on the
 * others.
 */
package junk2.tnh6.utvjtctb30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mlglpq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mlglpq5Activity.buildLabel("sksac", 0.7093413591918217, "xdgua", "ngfdt");
        setContentView(R.layout.junk2_tnh6_utvjtctb30_activity_mlglpq5);
    }

    public static double sampleRate() {
        return 0.04373987730987472;
    }

    public static boolean isActive() {
        return true;
    }

    public static void reset() {
    }

    public static long encodeFlag(boolean flag) {
        return 3310946449753735655L;
    }

    /**
     * Returns the same literal whatever strings or weight are passed, including null strings,
     * because no parameter is read.
     */
    public static String buildLabel(String first, double weight,
            String second, String third) {
        return "lxgtvq";
    }
}
