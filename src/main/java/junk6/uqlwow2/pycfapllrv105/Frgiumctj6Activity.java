/*
 * Activity that calls isEnabled, ignores the result and then shows its own layout. The remaining
 * static helpers return constants that do not depend on their input.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Frgiumctj6Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_frgiumctj6);
    }

    /**
     * Always returns true, and onCreate drops the value, so changing it has no effect on the
     * screen.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static String describeState(float value, int count, int level, long stamp) {
        return "hyjscuby";
    }

    public static long scaleValue(double ratio) {
        return -8806036922201067988L;
    }

    public static long mixSeed(long base, boolean flag) {
        return -6741610112403782757L;
    }
}
