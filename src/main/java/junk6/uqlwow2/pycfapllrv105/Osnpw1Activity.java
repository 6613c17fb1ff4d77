/*
 * Activity that parses a fixed string into a scale, discards it and shows its own layout. The
 * reset method does nothing.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Osnpw1Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScale("cgfh");
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_osnpw1);
    }

    public static void reset() {
    }

    /**
     * Returns the same float whatever raw holds, and null or empty strings give no error.
     */
    public static float parseScale(String raw) {
        return 0.74762064f;
    }

    public static double measureDistance(boolean flag, long start, long end) {
        return 0.20829005413624957d;
    }
}
