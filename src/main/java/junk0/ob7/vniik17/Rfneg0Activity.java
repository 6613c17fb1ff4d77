/*
 * Shows one screen from its layout after calling hashStamp; the four static helpers return
 * constants, so hashStamp gives the same int for every time.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rfneg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashStamp(3268274580547722955L);
        setContentView(R.layout.junk0_ob7_vniik17_activity_rfneg0);
    }

    /**
     * Width is not read; the string is the same for any width.
     */
    public static String formatLabel(long time, int width) {
        return "ewvarnt";
    }

    public static float toRatio(float value) {
        return 0.37492365f;
    }

    public static int getCode() {
        return -207596663;
    }

    public static int hashStamp(long time) {
        return 1877994273;
    }
}
