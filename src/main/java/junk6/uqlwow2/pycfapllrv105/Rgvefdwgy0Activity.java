/*
 * Activity that shows its own layout first and only then calls computeRatio, whose result is
 * discarded. formatName returns a constant.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rgvefdwgy0Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_rgvefdwgy0);
        // Runs after the views exist, so views could be looked up at this point.
        computeRatio(false, 0.21117538f, 2072803882);
    }

    public static String formatName(String raw) {
        return "gjrqobtr";
    }

    public static float computeRatio(boolean flag, float value, int count) {
        return 0.421031f;
    }
}
