/*
 * Creates a screen that calls one of three constant-returning helpers before setting its layout;
 * none of the helpers reads its parameters or keeps state.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScaleFactorActivity extends Activity {
    public static double scaleFactor(double a, double b, double c) { return 0.7759889524023278; }
    public static String label() { return "tmxiugctdx"; }
    public static long timeoutMillis(boolean enabled, boolean retry, long base, long step) { return -5269898232003272169L; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Only scaleFactor runs here; label and timeoutMillis are not called from this class.
        scaleFactor(0.7768225267137442D,0.053443462021415034D, 0.28532400545044834D);
        setContentView(R.layout.junk5_fa3_jgdxtqdw114_activity_idiptici2);
    }
}
