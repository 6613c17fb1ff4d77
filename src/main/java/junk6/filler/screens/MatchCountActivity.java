/*
 * Screen that sets its layout and then calls countMatches. The void helpers logSample and
 * recordPair have empty bodies, and the value-returning helpers give fixed results regardless of
 * input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MatchCountActivity extends Activity {
    public static void logSample(double value) { }
    public static void recordPair(int index, double a, double b) { }
    public static double weighSample(double value, String label, int count) { return 0.4332973155745268; }
    /**
     * Returns 1521200438 for any a and any strings, so the result of the call in onCreate does not
     * depend on the values passed.
     */
    public static int countMatches(double a, String b, String c, String d) { return 1521200438; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_blmygb5);
        countMatches(0.9371960413927288, "mjdejjlq", "cqa", "iij");
    }
}
