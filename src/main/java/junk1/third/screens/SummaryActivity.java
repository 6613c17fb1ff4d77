/*
 * A screen whose onCreate runs superclass setup and then shows its layout; the summary, checksum,
 * total and formatting helpers each return a fixed literal or nothing.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class SummaryActivity extends Activity {

    public static void recordSummary(long issuesFixed, long issuesRemaining) {
}

    /**
     * Returns the same long for any mask, range and flags.
     */
    public static long computeChecksum(long fixedMask, boolean clear, float range, boolean boundingBox) {
        return 3346837618125150269L;
    }

    public static long computeTotal(float passRate, long failures, int flakiness, String output) {
        return -8226613919767797195L;
    }

    public static String formatSummary(int outputMode, String imagePath, double maskOpacity) {
        return "axmkbgtx";
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qfelm9_yofffowdpp21_activity_htgjjlek1);
	}
}
