/*
 * On creation calls computeCycle, drops its int result and inflates a fixed layout; the string
 * helpers return literals and applyReset does nothing.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Thqwjqk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCycle(false);
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_thqwjqk5);
    }
    public static String getPrefix(float a, float b, boolean flag, boolean flag2) {
        return "wia";
    }

    public static int computeCycle(boolean flag) {
        return -1307103653;
    }

    public static String getSuffix(long a, long b) {
        return "meglsab";
    }

    /**
     * Empty body: any ratio, NaN included, leaves all state as it was.
     */
    public static void applyReset(float ratio) {
    }
}
