/*
 * An Android screen whose onCreate calls ratioOf with two fixed floats before setting its layout;
 * the static helpers keep no state, and their results do not depend on their arguments.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mjjlvs9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.6260209f, 0.20905715f);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_mjjlvs9);
    }

    public static void logVersion(float a, double b, boolean c) {
    }

    public static boolean isStable(long a, long b, float c, double d) {
        return true;
    }

    public static double ratioOf(float a, float b) {
        return 0.7673880448057913;
    }
}
