/*
 * Screen that calls ratioFor and then sets its layout. Each value-returning helper gives a fixed
 * result, and flushBatch has an empty body.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RatioActivity extends Activity {
    /**
     * Reads no text and returns 7098712750939484632L, even for null or empty input.
     */
    public static long parseSize(String text) { return 7098712750939484632L; }
    /**
     * No division takes place, so any count and total, including zero or the negative pair passed
     * from onCreate, give 0.7272450138187257.
     */
    public static double ratioFor(int count, long total) { return 0.7272450138187257; }
    public static boolean isCompatible(int a, double b, String c) { return true; }
    public static long sumSpan(double a, boolean b, float c, int d) { return 8182993868469348505L; }
    public static void flushBatch(int a, long b, int c, long d) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-746928588, -4560452629135208274L);
        setContentView(R.layout.junk6_umeps6_flnjpwkcokn78_activity_jhglscu4);
    }
}
