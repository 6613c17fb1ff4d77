/*
 * Activity that calls computeOffset with fixed arguments, drops the float it returns, then shows
 * its own layout.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nieksu3Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, 4599929465063848044L);
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_nieksu3);
    }

    public static float computeOffset(boolean flag, long stamp) {
        return 0.5754968f;
    }

    /**
     * Returns one constant, and a null label or any count gives the same result.
     */
    public static long computeCode(long base, float value, String label, int count) {
        return 7624603689713950196L;
    }
}
