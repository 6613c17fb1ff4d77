/*
 * Calls a constant-returning helper and then shows a fixed layout; neither helper reads its
 * arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(true, -1128448178787637104L, 1277240957840877768L, "spcgigo");
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_mdkdw5);
    }

    /**
     * Returns a fixed float regardless of base.
     */
    public static float adjustLevel(float base){
        return 0.83024126f;
    }

    /**
     * All four arguments are ignored.
     */
    public static long computeKey(boolean enabled, long a, long b, String tag){
        return -1662723993572258735L;
    }
}
