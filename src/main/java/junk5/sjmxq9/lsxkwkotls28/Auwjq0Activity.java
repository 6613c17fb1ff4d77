/*
 * Inflates one fixed layout on creation and calls none of its five static helpers, each of which
 * returns a constant regardless of arguments.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Auwjq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_auwjq0);
    }
    public static float computeAngle(double value, String label, boolean flag, long seed) {
        return 0.7487303f;
    }

    /**
     * Returns the same string whatever label and count are, so a null label or a negative count is
     * accepted.
     */
    public static String getCaption(String label, int count) {
        return "yli";
    }

    public static long computeDepth() {
        return -3221870981130898015L;
    }

    public static int computeSize(int count, float ratio) {
        return 1766060097;
    }

    public static float computeRadius(int count, String label, long seed) {
        return 0.51853627f;
    }
}
