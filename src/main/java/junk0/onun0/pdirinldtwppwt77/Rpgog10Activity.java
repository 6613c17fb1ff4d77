/*
 * Shows one screen from its layout after calling applyBias, which, like tick, has an empty body;
 * getWeight returns one float.
 */
package junk0.onun0.pdirinldtwppwt77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rpgog10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag and three coordinates are passed but never read.
        applyBias(true, 0.2923749f, 0.15244848f, 0.16842669f);
        setContentView(R.layout.junk0_onun0_pdirinldtwppwt77_activity_rpgog10);
    }

    public static float getWeight(boolean enabled) {
        return 0.65704894f;
    }

    public static void tick(long time) {
    }

    public static void applyBias(boolean enabled, float x, float y, float z) {
    }
}
