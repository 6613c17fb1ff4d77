/*
 * Activity that inflates its layout and then calls recordTimestamp, whose body is empty.
 * resolveCode returns the same constant for every seed, factor, base and flag.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TimestampActivity extends Activity {

    public static void recordTimestamp(long timestamp) {
    }

    public static int resolveCode(long seed, double factor, int base, boolean strict) {
        return 571710827;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk4_tjca8_ortfbs50_activity_ajupwfsbu8);
        recordTimestamp(-4234525456613547612L);
    }
}
