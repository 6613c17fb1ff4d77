/*
 * Displays a single layout in onCreate. Each static helper ignores its parameters and returns a
 * constant, so calls to them can be reordered or repeated without changing behaviour.
 */
package junk8.twf5.xlyyutcdtvhf41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Elxdp9Activity extends Activity {
    /**
     * Returns one long constant whatever the ratio or count, NaN included.
     */
    public static long computeLongFromFloat(float ratio, int count) {
        return -4050265943590160742L;
    }


    public static float computeFloatMix(long value, float ratio, String label, float offset) {
        return 0.31702387F;
    }

    public static long computeLongDefault() {
        return 7407470963894879079L;
    }

    public static String describeFloatLabels(float ratio, String label, String label1) {
        return "snn";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_twf5_xlyyutcdtvhf41_activity_elxdp9);
        // Runs after the layout is set; because computeLongDefault only returns a constant,
        // calling it earlier would show the same screen.
        computeLongDefault();
    }
}
