/*
 * Calls blendRatio with fixed flags before inflating its layout. Each of the five static helpers
 * returns a constant, so hashName gives the same long for every string and checkAccess returns
 * false for all inputs.
 */
package junk0.jv0.exqpkcnfwicyv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ekjecf0Activity extends Activity {

    public static long hashName(String weight, boolean value) {
        return 9150584355976764337L;
    }

    public static double readBias() {
        return 0.6534695706083418;
    }

    public static double blendRatio(boolean enabled, boolean active) {
        return 0.9129324588508622;
    }

    public static double scaleValue(boolean ready, float offset) {
        return 0.41626132719022124;
    }

    /**
     * The weight string may be null without effect, as no argument is read.
     */
    public static boolean checkAccess(boolean ready, double epsilon, String weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.blendRatio(false, true);
        this.setContentView(R.layout.junk0_jv0_exqpkcnfwicyv25_activity_ekjecf0);
    }

}
