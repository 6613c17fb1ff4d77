/*
 * Activity that calls isActive before inflating its layout; isActive answers true, and the other
 * helpers return fixed strings or numbers without reading their parameters or any shared state.
 */
package junk5.vdbwh4.fwtixqmwpdioc82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kvvvd5Activity extends Activity {

    public Kvvvd5Activity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kvvvd5Activity.isActive();
        setContentView(R.layout.junk5_vdbwh4_fwtixqmwpdioc82_activity_kvvvd5);
    }

    public static String buildKey(String tag, float weight, float offset) {
        return "tsnu";
    }

    public static double scaleValue(double value) {
        return 0.33189823515429007;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Every combination of the two flags, including fallback alone, gives the same mode.
     */
    public static String pickMode(boolean active, boolean fallback) {
        return "yfqwvcw";
    }

}
