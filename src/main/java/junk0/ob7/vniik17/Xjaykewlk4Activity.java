/*
 * Shows one screen from its layout after calling computeWeight; refresh has an empty body and the
 * other static helpers return fixed numbers.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xjaykewlk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1339975657, "qtm");
        setContentView(R.layout.junk0_ob7_vniik17_activity_xjaykewlk4);
    }

    public static void refresh() {
    }

    public static double getFactor() {
        return 0.2397092939981963d;
    }

    /**
     * Same float for any value and text, null text included.
     */
    public static float computeWeight(int value, String text) {
        return 0.78964067f;
    }

    public static int getTally() {
        return -283328307;
    }
}
