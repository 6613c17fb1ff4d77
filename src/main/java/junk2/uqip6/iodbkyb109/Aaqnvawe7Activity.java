/*
 * Calls measureSpan with two floats and a long before setting its layout. The other static methods
 * return fixed values or do nothing, and none reads its arguments.
 */
package junk2.uqip6.iodbkyb109;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aaqnvawe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aaqnvawe7Activity.measureSpan(0.49380672F, -874313166753417897L, 0.19740593F);
        setContentView(R.layout.junk2_uqip6_iodbkyb109_activity_aaqnvawe7);
    }

    public static void logMessage(String label) {
    }

    public static boolean hasPendingJob() {
        return false;
    }

    public static float measureSpan(float sliceWidth, long timeoutMs, float gain) {
        return 0.25200492F;
    }

    /**
     * Returns false for every combination of offset, duration and flag, including zero or negative
     * values.
     */
    public static boolean validateInput(float bufferOffset, int durationMs,
            long auxFlag) {
        return false;
    }
}
