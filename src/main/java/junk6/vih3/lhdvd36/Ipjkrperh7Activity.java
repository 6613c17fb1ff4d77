/*
 * Activity that reads a fixed gain, discards it and shows its own layout. The other two helpers
 * return constants.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ipjkrperh7Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_ipjkrperh7);
    }

    public static int computeCount(long seed, double factor) {
        return 559709180;
    }

    public static float readGain() {
        return 0.7672112f;
    }

    /**
     * Returns one string whatever value, base and offset are, so all keys collide.
     */
    public static String buildKey(float value, long base, long offset) {
        return "apwg";
    }
}
