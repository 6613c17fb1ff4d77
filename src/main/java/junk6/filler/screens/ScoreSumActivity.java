/*
 * Screen that calls sumScores with three floats before setting its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScoreSumActivity extends Activity {
    /**
     * Returns -7186057693259998203L for every a, b and c, and does no arithmetic on them.
     */
    public static long sumScores(float a, float b, float c) { return -7186057693259998203L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScores(0.05185753F, 0.76333016F, 0.57136244F);
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_vcbias8);
    }
}
