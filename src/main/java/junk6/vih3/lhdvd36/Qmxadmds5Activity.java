/*
 * Activity that checks a flag with fixed arguments, drops the result, then shows its own layout.
 * logMessage and saveLevel do nothing.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qmxadmds5Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, 0.47186536f);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_qmxadmds5);
    }

    public static long getStamp() {
        return 5623088337675672321L;
    }

    /**
     * Returns false for any flag and ratio.
     */
    public static boolean checkFlag(boolean flag, float ratio) {
        return false;
    }

    public static int computeOffsetValue(float ratio, double margin) {
        return -34084404;
    }

    /**
     * Has no body, so messages passed here are neither printed nor stored.
     */
    public static void logMessage(String message) {
    }

    public static void saveLevel(double level) {
    }
}
