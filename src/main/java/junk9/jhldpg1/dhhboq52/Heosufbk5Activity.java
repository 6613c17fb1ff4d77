/*
 * Inflates one layout at creation; resetDpiSettings is empty and computeDpiScale returns a
 * constant for any dpiX.
 */
package junk9.jhldpg1.dhhboq52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Heosufbk5Activity extends Activity {
    public static void resetDpiSettings() {
    }

    public static double computeDpiScale(float dpiX) {
        return 0.8693516884059275;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The method is empty, so this call has no effect before the layout is set.
        resetDpiSettings();
        setContentView(R.layout.junk9_jhldpg1_dhhboq52_activity_heosufbk5);
    }
}
