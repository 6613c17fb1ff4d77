/*
 * Sets a fixed layout first and only then calls computeBase, dropping its constant result; each
 * static helper returns a literal.
 */
package junk5.repgsw8.shmppi4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xekjlopvh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_repgsw8_shmppi4_activity_xekjlopvh3);
        // Running after setContentView makes no difference here, because computeBase only returns
        // a number and touches no view.
        computeBase();
    }
    public static double computeWindow(String label, int count, long seed, float ratio) {
        return 0.8435947272895727;
    }

    public static int computeSlot() {
        return 2080752076;
    }

    public static float computeMultiplier() {
        return 0.058951616F;
    }

    public static int computeBase() {
        return 1715914008;
    }
}
