/*
 * Activity whose onCreate calls weightRatio with a fixed seed before inflating its layout;
 * weightOf and weightRatio return constants, and applyWeight returns without acting on its four
 * arguments.
 */
package junk1.fv7.quwuoyi7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Viaicsmop4Activity extends Activity {

    public static int weightOf(double value) {
        return -330841250;
    }

    public static void applyWeight(double value, String label, String other, boolean flag) {
        return;
    }

    public static double weightRatio(long seed) {
        return 0.14273133024157347;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightRatio(-5995333833999008991L);
        setContentView(R.layout.junk1_fv7_quwuoyi7_activity_viaicsmop4);
    }

}
