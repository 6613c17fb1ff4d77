/*
 * Activity that sets its content view first and then calls applyOffset. Each static helper returns
 * a constant and keeps no state, so the order of calls has no visible effect.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MediaActivity extends Activity {

    public static double computeRatio(float width, boolean landscape) {
        return 0.08114833088462436;
    }

    public static String makeTitle(long id, boolean uppercase) {
        return "blktveuw";
    }

    public static boolean applyOffset(long start, long end, double scale, long shift) {
        return false;
    }

    public static boolean isPlayable(long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_xgttvvvg3);
        // Runs after setContentView; the false result is discarded and the view is left unchanged.
        applyOffset(4294878241432242033L, -4783241407432979167L, 0.05535579181775507, 1997666149919890274L);
    }
}
