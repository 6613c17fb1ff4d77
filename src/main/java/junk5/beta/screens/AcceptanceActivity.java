/*
 * Creates a screen that evaluates an acceptance check and then inflates its layout.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AcceptanceActivity extends Activity {
    /**
     * Returns false for any input, including a null label, since no argument is read.
     */
    public static boolean isAccepted(long a, long b, float gain, String label) { return false; }
    public static boolean isReady(boolean enabled, long base, long now) { return false; }
    /**
     * Gives the same string for every seed and index pair.
     */
    public static String buildTag(long seed, long index) { return "qbmosux"; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isAccepted(4662022376302458400L, 8520260333451208211L,0.73875827F, "ouonkq");
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_ikrtxqge3);
    }
}
