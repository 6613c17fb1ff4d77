/*
 * Sets a fixed layout and then calls calculateOffset, whose long result is ignored.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yrgpp7_nloqvnnpjstlwd3_activity_cnmfqfu1);
        calculateOffset(0.6679491534321571, 922791024, 0.16506529f);
    }

    /**
     * Returns the same long for any baseValue, step and ratio.
     */
    public static long calculateOffset(double baseValue, int step, float ratio){
        return 5396481921871659009L;
    }
}
