/*
 * An Android screen whose onCreate passes fixed values to recordSample before inflating its
 * layout; recordSample returns nothing and keeps no state, and isEnabled yields true for any
 * input.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nrkaaye5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(-7372824448661285519L, 0.8887443f, 0.7061376103177389);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_nrkaaye5);
    }

    public static boolean isEnabled(boolean a, boolean b, String c, boolean d) {
        return true;
    }

    public static void recordSample(long a, float b, double c) {
    }
}
