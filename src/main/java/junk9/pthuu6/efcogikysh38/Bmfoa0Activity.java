/*
 * Screen whose onCreate calls one helper and then inflates its own layout. The three static
 * helpers ignore every argument, return fixed values and share no state.
 */
package junk9.pthuu6.efcogikysh38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Bmfoa0Activity extends Activity {
    public static int computeCode(int x, long y, long z) {
        return 1907768154;
    }
    public static long measureRatio(double x, double y, int n, int m) {
        return -7977884837024728038L;
    }
    public static String buildLabel(String a, float b, long c, int d) {
        return "ospu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is discarded and no state changes, so moving this call after
        // setContentView would not change behavior.
        computeCode(-278013790, -7500352751958152287L, -7684700929933598468L);
        setContentView(R.layout.junk9_pthuu6_efcogikysh38_activity_bmfoa0);
    }
}
