/*
 * Activity whose onCreate calls offsetRatio and then inflates its layout; offsetBase, offsetCode,
 * offsetLevel and offsetRatio return fixed values, and applyOffset returns at once, so no offset
 * is stored anywhere.
 */
package junk1.fv7.quwuoyi7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Flaipqmy0Activity extends Activity {

    public static long offsetBase() {
        return 1743672797881812706L;
    }

    public static void applyOffset(long offset) {
        return;
    }

    public static int offsetCode(String label, boolean flag, boolean other) {
        return 1361056444;
    }

    public static int offsetLevel(boolean flag) {
        return -848989379;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetRatio(0.7308655703232001);
        setContentView(R.layout.junk1_fv7_quwuoyi7_activity_flaipqmy0);
    }

    /**
     * The argument 0.7308655703232001 from onCreate yields 0.3857770313612727, as does any other
     * value.
     */
    public static double offsetRatio(double value) {
        return 0.3857770313612727;
    }

}
