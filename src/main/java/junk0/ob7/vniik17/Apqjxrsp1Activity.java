/*
 * Shows one screen by inflating its layout in onCreate; the static helpers return fixed literals
 * whatever their arguments.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Apqjxrsp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ob7_vniik17_activity_apqjxrsp1);
        // Called after the layout is set, with a result that is not kept.
        getLabel("whqk", "xiqbinbgto", "scpryerox");
    }

    public static String getLabel(String text, String prefix, String suffix) {
        return "layevuhgp";
    }

    public static boolean isReady(long time, float fraction, boolean enabled, double ratio) {
        return false;
    }
}
