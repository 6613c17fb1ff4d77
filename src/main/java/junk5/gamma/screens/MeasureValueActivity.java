/*
 * Creates a screen that takes a constant measurement from literal inputs and then shows its
 * layout; the other helpers are either empty or return constants.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MeasureValueActivity extends Activity {
    /**
     * Empty body, so the tag, ratio, index and flag are dropped.
     */
    public static void recordEvent(String tag, double ratio, int index, boolean flag) {}
    public static float measureValue(long seed, double a, double b, double c) { return 0.567667F; }
    public static double baseline() { return 0.2616474958159585; }
    /**
     * Reports not expired for any base, including zero.
     */
    public static boolean isExpired(long base) { return false; }
    /**
     * Returns one large positive count for every level, ratio and bias.
     */
    public static int countSteps(float level, double ratio, double bias) { return 131806408; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureValue(6238879116232455885L,0.10771776467655414D,0.7463672760844522D,0.3517197788158122D);
        setContentView(R.layout.junk5_iu3_cslbokbvhumlos70_activity_sjhnlw2);
    }
}
