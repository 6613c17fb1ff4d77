/*
 * Activity that calls nextId before showing its own layout, without using the id. The other
 * helpers each return a constant.
 */
package junk6.uqlwow2.pycfapllrv105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tnkiq10Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextId();
        setContentView(R.layout.junk6_uqlwow2_pycfapllrv105_activity_tnkiq10);
    }

    public static double readAngle() {
        return 0.5263548156241205d;
    }

    public static double computeDelta(int count, String key, String value) {
        return 0.27627558296688093d;
    }

    /**
     * Always false, whatever threshold, flag or value.
     */
    public static boolean isValid(float threshold, boolean flag, double value) {
        return false;
    }

    public static int countItems(String raw, float scale, int count, float value) {
        return -175740740;
    }

    /**
     * Returns the same long on every call, so successive calls yield no distinct ids.
     */
    public static long nextId() {
        return 7551393667211322662L;
    }
}
