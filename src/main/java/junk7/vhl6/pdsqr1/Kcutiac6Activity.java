/*
 * Calls adjustBias, whose body is empty, and then sets the layout. computeHandle, readLimit and
 * isActive return constants, and isActive is always true.
 */
package junk7.vhl6.pdsqr1;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kcutiac6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBias(0.19227755F, 0.030819736456602742);
        setContentView(R.layout.junk7_vhl6_pdsqr1_activity_kcutiac6);
    }

    public static void adjustBias(float f, double d) {
        // Noop
    }

    /**
     * Neither the string nor the numbers affect the result; every call returns the same long.
     */
    public static long computeHandle(String str, float f, int i) {
        return 2255703992928309909L;
    }

    public static int readLimit() {
        return -156670479;
    }

    public static boolean isActive() {
        return true;
    }
}
