/*
 * Screen that calls zoomLimit and then inflates its layout. zoomLimit, zoomOffset, zoomLabel and
 * zoomScale return fixed values regardless of input, and none of the static zoom helpers keeps
 * state.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yipytr8Activity extends Activity {
    public static long zoomLimit() {
        return -2742975387686086094L;
    }
    public static void zoomStep(String x, double y, float z, int q) {
    }
    public static long zoomOffset(int x, long y, float z, float q) {
        return -3293747027742095596L;
    }
    public static String zoomLabel(int x, boolean y, long z) {
        return "cjajrkitiq";
    }
    public static double zoomScale(long x) {
        return 0.7967274248673244;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limit is a negative constant, and it is discarded.
        zoomLimit();
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_yipytr8);
    }
}
