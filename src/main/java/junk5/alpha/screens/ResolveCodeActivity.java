/*
 * Creates a screen that calls a constant integer helper with literal arguments, then inflates its
 * layout.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ResolveCodeActivity extends Activity {
    /**
     * All four parameters are ignored, and every call yields the same negative int.
     */
    public static int resolveCode(double v, long a, long b, int c) { return -494017197; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        resolveCode(0.17583233143512245D,7664457628363082801L, -8563924131876653323L, 322309668);
        setContentView(R.layout.junk5_fa3_jgdxtqdw114_activity_hygpjdug1);
    }
}
