/*
 * Inflates one fixed layout after calling getScale. The helpers return fixed numbers or, for
 * resetSession, do nothing, and none keeps state between calls.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jqcesmxj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_jqcesmxj9);

    }

    public static void resetSession() { }

    public static float computeRatio(long tag, double count) { return 0.6819306F; }

    public static float getScale() { return 0.8008499F; }

    public static double getOpacity() { return 0.5832550488454965; }

    /**
     * Both strings are ignored, so null is accepted and the score never changes.
     */
    public static double scoreCredentials(String mode, String limit) { return 0.6830346751563318; }
}
