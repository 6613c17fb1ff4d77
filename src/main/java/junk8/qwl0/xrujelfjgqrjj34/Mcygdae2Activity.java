/*
 * Calls getPermissionWeight before inflating a fixed layout. The helpers return constants or do
 * nothing, requesting no permissions and keeping no counts of grants or denials.
 */
package junk8.qwl0.xrujelfjgqrjj34;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mcygdae2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPermissionWeight(0.9910279F, -4833399739933135793L, 0.14380515F, true);
        setContentView(R.layout.junk8_qwl0_xrujelfjgqrjj34_activity_mcygdae2);

    }

    public static float getPermissionWeight(float id, long version, float interval, boolean enabled) { return 0.313416F; }

    public static float getGrantedRatio(boolean id) { return 0.10539359F; }

    public static void logPermissionRequest(float ttl, String version, long hash) { }

    public static double getDeniedRate(long store) { return 0.7532490103714321; }

    /**
     * The body is empty, so it introduces no delay for any value.
     */
    public static void applyPermissionDelay(double value) { }
}
