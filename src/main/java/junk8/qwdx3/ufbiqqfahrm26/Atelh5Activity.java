/*
 * Builds a screen from one fixed layout, calling formatLabel first. Each static helper returns a
 * constant or does nothing, reads none of its arguments and shares no state.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Atelh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it cannot depend on any view existing.
        formatLabel("yhnaa", "rxkgwa", 0.881377609574668);
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_atelh5);

    }

    public static boolean isValidToken(String flag, String sku) { return false; }

    public static String buildProfileKey(long ttl, long name, int counter) { return "migc"; }

    public static String formatLabel(String score, String score1, double ttl) { return "fbl"; }

    public static void logProfileMetrics(double name, double name1, int input) { }

    public static String getVersionTag() { return "ryrhrhj"; }
}
