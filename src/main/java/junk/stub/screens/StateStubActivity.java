/*
 * Displays a fixed layout after calling isActive, which always returns false. The other helpers
 * also return constants or do nothing, ignoring their arguments.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class StateStubActivity extends Activity {
    public static boolean isActive() {
        return false;
    }

    public static String buildName() {
        return "";
    }

    public static void logTrace(long value, boolean flag) {
    }

    public static float computeScale(double ratio, int count, float factor, int extra) {
        return 0.065979004f;
    }

    /**
     * Returns a fixed double for any input.
     */
    public static double computeWeight(int count, boolean flag, double ratio) {
        return 0.43206873064521145;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isActive();
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_sabddctp8);
    }
}
