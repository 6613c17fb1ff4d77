/*
 * Activity that calls applyAccent and then inflates its layout. The theme helpers hold no state
 * and none of them reads a theme or palette; each returns a fixed value.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ThemeActivity extends Activity {

    public static double fontScale() {
        return 0.24299851106418568;
    }

    public static float blendColor(String first, String second, long mode, int alpha) {
        return 0.95812565F;
    }

    public static int paletteIndex(long seed, float hue, String name, double saturation) {
        return -1118042325;
    }

    /**
     * Returns true for any enabled flag, color or intensity, and applies nothing to the view.
     */
    public static boolean applyAccent(boolean enabled, long color, float intensity) {
        return true;
    }

    public static boolean isDarkTheme(int mode, boolean system, boolean forced, double brightness) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        applyAccent(true, -1161708869926041900L, 0.502496F);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_rsfkec3);
    }
}
