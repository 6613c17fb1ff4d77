/*
 * Calls isFirstLaunch and then shows a fixed layout. The helpers return constants or have empty
 * bodies, so showing or logging has no visible effect.
 */
package junk8.qwdx3.ufbiqqfahrm26;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ujfesplsp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLaunch();
        setContentView(R.layout.junk8_qwdx3_ufbiqqfahrm26_activity_ujfesplsp7);

    }

    /**
     * Reports true on every call, and nothing here records that a launch happened.
     */
    public static boolean isFirstLaunch() { return true; }

    public static void showBanner(String prefix, int name) { }

    public static String describeSplash(float mode, long key, int format, String count) { return "cocdw"; }

    public static void logSplashEvent(double name, float key, String salt, double timeout) { }
}
