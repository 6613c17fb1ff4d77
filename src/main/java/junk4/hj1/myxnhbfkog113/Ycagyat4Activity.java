/*
 * Sets one fixed layout on creation, then calls a limit helper; each of the three static helpers
 * returns a constant without reading its arguments.
 */
package junk4.hj1.myxnhbfkog113;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ycagyat4Activity extends Activity {
    public static long makeSeed(boolean flag, String label) {
        return 7982697210897902564L;
    }

    public static int computeLimit(float scale, boolean first, boolean second,
            long stamp) {
        return -1293015718;
    }

    public static double readRate() {
        return 0.39645635836907844;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hj1_myxnhbfkog113_activity_ycagyat4);
        // Runs after setContentView; the helper ignores these arguments and its result is dropped.
        computeLimit(0.13460499F, false, true, 5200846568706164017L);
    }
}
