/*
 * Creates a screen that inflates one fixed layout and then calls getWelcomeTag. Every static
 * helper here returns a constant and ignores its parameters, so they share no state.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Amfvu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call to run before anything else in onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_amfvu6);
        getWelcomeTag();

    }

    public static float measureWelcomeScale(long score, String seed, String label) { return 0.48565406F; }

    public static boolean isWelcomeReady(float seed, boolean label, long hash) { return false; }

    public static String getWelcomeTag() { return "nbrva"; }

    public static String formatWelcomeLabel(int scale, String flag, float label, boolean seed) { return "jvidkrweyx"; }
}
