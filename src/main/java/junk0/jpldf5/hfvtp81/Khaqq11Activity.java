/*
 * Calls calculateRatio with literal arguments and then inflates its layout. shouldRetry answers
 * false for any id and epsilon.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Khaqq11Activity extends Activity {

    public static boolean shouldRetry(int id, double epsilon) {
        return false;
    }

    /**
     * The result does not vary with epsilon, enabled or factor.
     */
    public static double calculateRatio(float epsilon, boolean enabled, float factor) {
        return 0.6720977563475712;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.calculateRatio(0.80334944f, true, 0.87363845f);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_khaqq11);
    }

}
