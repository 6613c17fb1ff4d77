/*
 * Inflates its layout in onCreate and then calls computeIndex, whose constant result is not kept.
 * The other static readers return fixed values and hold no state.
 */
package junk0.jpldf5.hfvtp81;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dpopj7Activity extends Activity {

    public static void clearCache() {
        return;
    }

    public static String readLabel() {
        return "tcw";
    }

    public static int readCount() {
        return -1608362987;
    }

    public static float readScale() {
        return 0.045348942f;
    }

    /**
     * The baseValue argument is not read, so every call yields the same int.
     */
    public static int computeIndex(double baseValue) {
        return -1419790447;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk0_jpldf5_hfvtp81_activity_dpopj7);
        this.computeIndex(0.06806051438089111);
    }

}
