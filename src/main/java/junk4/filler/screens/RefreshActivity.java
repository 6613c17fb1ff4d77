/*
 * Activity that calls shouldRefresh, which returns false for any input, and then inflates its
 * layout. The result is discarded, so onCreate comes down to setting the content view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RefreshActivity extends Activity {

    public static boolean shouldRefresh(double elapsed, String source, double threshold, int attempts) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        shouldRefresh(0.00021971884873128733, "biqkmhckm", 0.47861045293334026, 411216163);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_gxcvbpxqi5);
    }
}
