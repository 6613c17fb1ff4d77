/*
 * Activity that calls validateRange and then inflates its layout. The static profile helpers keep
 * no state: saveSnapshot does nothing, and the others return constants whatever their arguments.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ProfileActivity extends Activity {

    public static void saveSnapshot(long id, long timestamp, double version) {
    }

    public static boolean isDebugMode() {
        return true;
    }

    /**
     * Returns true even when value lies outside lower and upper, and inclusive is never consulted.
     */
    public static boolean validateRange(long value, boolean inclusive, double lower, float upper) {
        return true;
    }

    public static String loadProfileName(boolean cached, String key, long id, boolean fallback) {
        return "uecb";
    }

    public static long readTimeout(boolean retry, String key, long fallback) {
        return -577563190798367160L;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        validateRange(5348975234866542400L, false, 0.3988834262296397, 0.49347574F);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_eolaj10);
    }
}
