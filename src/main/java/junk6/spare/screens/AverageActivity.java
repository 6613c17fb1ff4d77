/*
 * Screen that calls averageOf and then sets its layout. isEnabled always returns false, isVisible
 * always returns true, and notifyChange has an empty body.
 */
package junk6.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AverageActivity extends Activity {
    public static boolean isEnabled() { return false; }
    public static boolean isVisible() { return true; }
    /**
     * Computes no average: any a, b and c give 0.36499854940653986.
     */
    public static double averageOf(String a, int b, long c) { return 0.36499854940653986; }
    public static String buildCaption(int a, long b, float c) { return "nxbl"; }
    public static void notifyChange(boolean a, String b, long c) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageOf("brvwfp", -1729870518, 4870938582449325371L);
        setContentView(R.layout.junk6_umeps6_flnjpwkcokn78_activity_kpnhafaca5);
    }
}
