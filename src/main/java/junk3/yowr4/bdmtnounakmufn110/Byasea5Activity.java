/*
 * Displays one layout after calling toggleGrid, whose body is empty. The other helpers either do
 * nothing or return constants independent of their inputs.
 */
package junk3.yowr4.bdmtnounakmufn110;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Byasea5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 4 == 1 is false, so toggleGrid receives false, though it ignores the value.
        toggleGrid((4 == 1));
        setContentView(R.layout.junk3_yowr4_bdmtnounakmufn110_activity_byasea5);
    }

    public static void applyLayers(int n, long n2, boolean f, boolean f2) {
    }

    public static void toggleGrid(boolean f) {
    }

    public static long hashToken(String s, int n, double y, long n2) {
        return (1083442929761593104L);
    }

    public static double clampDelta(boolean f, double y, double y2) {
        return (0.8927388489480161);
    }

    /**
     * 2 > 4 is false, so this returns false for any n and s.
     */
    public static boolean checkCompat(float n, String s) {
        return (2 > 4);
    }
}
