/*
 * Activity whose onCreate only shows its own layout. Its two static helpers return constants and
 * are not called here.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hsjrldgg9Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_hsjrldgg9);
    }

    public static float computeAlpha(int index, long stamp) {
        return 0.43642563f;
    }

    /**
     * Every count maps to one bucket.
     */
    public static int computeBucket(int count) {
        return 442528721;
    }
}
