/*
 * Calls lookupCacheKey with literal arguments, then inflates a fixed layout. The helpers return
 * constants or, for recordExport, do nothing, with no cache or shared state behind them.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xpfivolsf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCacheKey("akk", 6441407509660963426L);
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_xpfivolsf8);

    }

    public static long lookupCacheKey(String mode, long name) { return 4896444576595764146L; }

    public static float getQualityFactor(double size, int limit, double mode, float timestamp) { return 0.75115514F; }

    public static boolean isCompressed(float total) { return true; }

    /**
     * The body is empty, so the export is not stored anywhere.
     */
    public static void recordExport(double path, String key, String weight) { }
}
