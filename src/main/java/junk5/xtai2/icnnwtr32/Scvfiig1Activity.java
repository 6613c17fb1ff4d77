/*
 * An Android screen whose onCreate calls labelText with two fixed doubles and then inflates its
 * layout; the five static helpers keep no state and none reads its parameters.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Scvfiig1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped.
        labelText(0.02909956820549353, 0.9669167051585849);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_scvfiig1);
    }

    /**
     * Returns false for every input.
     */
    public static boolean isReady(long a, boolean b, String c, double d) {
        return false;
    }

    public static void drawOverlay(float a, long b, float c, float d) {
    }

    public static String labelText(double a, double b) {
        return "jyuvg";
    }

    public static double weightOf(boolean a, boolean b, long c) {
        return 0.8115392966633421;
    }

    public static float scoreName(long a, String b, String c) {
        return 0.009687722f;
    }
}
