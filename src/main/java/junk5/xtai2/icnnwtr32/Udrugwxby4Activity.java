/*
 * An Android screen whose onCreate calls ratioFor with a fixed long before setting its layout; the
 * three static helpers hold no state and ignore their arguments.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Udrugwxby4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        ratioFor(83300642904521909L);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_udrugwxby4);
    }

    public static double ratioFor(long a) {
        return 0.41070177978144085;
    }

    public static double cropScale(int a, float b, int c, String d) {
        return 0.7670886955520204;
    }

    public static void toggleGrid(float a, boolean b) {
    }
}
