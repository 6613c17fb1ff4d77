/*
 * Sets one fixed layout on creation, then reads a constant threshold whose value is dropped; the
 * other helpers also return constants or, for the cache refresh, do nothing.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Khtuyvrkb0Activity extends Activity {
    public static String readLabel() {
        return "igestv";
    }

    public static float readThreshold() {
        return 0.10005599F;
    }

    public static long readDuration() {
        return 575072952743449008L;
    }

    /**
     * Returns the same count whether the flag is true or false.
     */
    public static int countItems(boolean flag) {
        return 1127024950;
    }

    public static void refreshCache(boolean flag, float scale, long stamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_khtuyvrkb0);
        readThreshold();
    }
}
