/*
 * Activity that checks isQueryAllowed before inflating its layout. The static helpers share no
 * state, and each one ignores its arguments and returns a constant or nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class QueryActivity extends Activity {

    public static void trackScroll(double offset) {
    }

    public static int rankResults(boolean descending, float weight, long seed) {
        return -777378394;
    }

    public static long queryWindow(boolean inclusive, long start, int size) {
        return -3722805709582688050L;
    }

    public static boolean isQueryAllowed(boolean restricted, float quota) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        // This returns true here, but the result is not read, so the layout is set either way.
        isQueryAllowed(false, 0.96669763F);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_mjjvovgm7);
    }
}
