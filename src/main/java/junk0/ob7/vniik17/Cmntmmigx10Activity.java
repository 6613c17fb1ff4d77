/*
 * Shows one screen from its layout after calling computeCode; each static helper returns a fixed
 * literal and ignores its arguments.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cmntmmigx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not kept, and the call runs before the layout is inflated.
        computeCode(5764405615494653214L, 0.1758691f, "ucgxawq", 0.9620315131544872d);
        setContentView(R.layout.junk0_ob7_vniik17_activity_cmntmmigx10);
    }

    public static int computeCode(long time, float fraction, String text, double ratio) {
        return 1874806692;
    }

    public static float computeRatio(double value) {
        return 0.48895502f;
    }

    public static String getTag(int index) {
        return "xajy";
    }

    public static int getCount() {
        return 301799187;
    }
}
