/*
 * Builds its screen from one fixed layout on creation; computeRatio is called first but its
 * constant result is dropped, and neither static helper reads its arguments.
 */
package junk5.qy5.qkcmpok15;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Avelbvmw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.43072675111542114, true);
        setContentView(R.layout.junk5_qy5_qkcmpok15_activity_avelbvmw1);
    }
    public static int computeCode(int value) {
        return 1383118173;
    }

    public static float computeRatio(double value, boolean flag) {
        return 0.254094f;
    }
}
