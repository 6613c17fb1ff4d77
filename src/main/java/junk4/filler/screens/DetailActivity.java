/*
 * Activity that inflates one layout in onCreate. Its static helpers share no state and return
 * fixed values whatever their arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DetailActivity extends Activity {

    public static String describeItem() {
        return "nhcq";
    }

    public static long lookupOffset(double position, String key, long base) {
        return -4732297100544136065L;
    }

    public static void resetDetail() {
    }

    public static long fetchRevision() {
        return -4942632600502049591L;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        // The result is discarded, so this call has no effect on the screen that follows.
        fetchRevision();
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_mlrvy6);
    }
}
