/*
 * Activity that calls scheduleSync and then inflates its layout. flushQueue and scheduleSync have
 * empty bodies, so nothing is queued, and the other helpers return constants for any input.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SyncActivity extends Activity {

    public static void flushQueue() {
    }

    public static int backoffSeconds(double factor) {
        return 131034452;
    }

    public static boolean isNetworkReady(double quality) {
        return true;
    }

    public static void scheduleSync(long delay) {
    }

    public static int mergeCount(float local, float remote) {
        return 1390426768;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        // The negative delay passes without any check because the method body is empty.
        scheduleSync(-4695327530122547865L);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_kngou2);
    }
}
