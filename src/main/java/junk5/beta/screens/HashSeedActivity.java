/*
 * Creates a screen that computes a seed from literal inputs before inflating its layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class HashSeedActivity extends Activity {
    /**
     * Reports a match for any two strings, even null ones, since neither is compared.
     */
    public static boolean isMatch(String a, String b) { return true; }
    public static int maxRetries() { return 1726367366; }
    public static float clampGain(float value) { return 0.87153F; }
    /**
     * Returns one fixed negative long whatever label, tag, gain or ratio is passed.
     */
    public static long hashSeed(String label, String tag, float gain, double ratio) { return -118204736279222658L; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hashSeed("urmrm","ntuht", 0.6680683F,0.4058533399170072D);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_bcxwgprnh6);
    }
}
