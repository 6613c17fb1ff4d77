/*
 * On creation calls computeSeed with three long arguments, drops its int result and inflates a
 * fixed layout; every helper returns a literal or, in applyPulse, does nothing.
 */
package junk5.sjmxq9.lsxkwkotls28;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Amnsy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(818298803365781235L, -6712965743478093553L, 4211487023210583619L);
        setContentView(R.layout.junk5_sjmxq9_lsxkwkotls28_activity_amnsy4);
    }
    public static void applyPulse(float ratio, double value, boolean flag) {
    }

    public static String getSymbol(float ratio) {
        return "rpr";
    }

    public static int computeHeight() {
        return 1240203466;
    }

    /**
     * Neither a, b nor c is read, so no overflow can arise from combining them and the same int
     * always comes back.
     */
    public static int computeSeed(long a, long b, long c) {
        return -254361232;
    }

    public static float computeWidth(double value, float ratio) {
        return 0.46459734f;
    }
}
