/*
 * Screen that calls splashAlpha and then inflates its layout. The four static splash helpers
 * return constants, with isSplashDone always false and splashFrames the same int for every x.
 */
package junk9.qdtipf6.noxyib91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ujcntmdrg6Activity extends Activity {
    public static double splashDuration(float x) {
        return 0.9009586631421147;
    }
    public static float splashAlpha() {
        return 0.9448077F;
    }
    public static int splashFrames(int x) {
        return 1252636883;
    }
    public static boolean isSplashDone(int x, int y) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alpha value is discarded.
        splashAlpha();
        setContentView(R.layout.junk9_qdtipf6_noxyib91_activity_ujcntmdrg6);
    }
}
