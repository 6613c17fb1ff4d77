/*
 * Screen that calls baseFactor and then sets its layout in onCreate. Its helpers return fixed
 * values: baseFactor always gives 0.5419448366926359 and isReady always gives true.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class FactorActivity extends Activity {
    public static double baseFactor() { return 0.5419448366926359; }
    public static boolean isReady() { return true; }
    public static long toTimestamp(double value) { return 1317808141663780115L; }
    public static String tagFor(int a, int b) { return "hqonrdmja"; }
    /**
     * Any index, including a negative one, gives 0.7160937F, and no range is checked.
     */
    public static float sampleOffset(int index) { return 0.7160937F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseFactor();
        setContentView(R.layout.junk6_pp9_rinovqbcxa101_activity_xeennf4);
    }
}
