/*
 * Screen that inflates its layout and then calls computeOffset, ignoring the returned offset; both
 * static helpers return constants that no argument affects.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hpduh6_dnylhkvbsulac57_activity_hmtslpns3);
        computeOffset(7602740015603539157L, "ywigj", 8405245630837913269L, 0.8151901f);
    }

    public static int computeOffset(long timestamp, String label, long offset, float scale) {
        return -192895009;
    }

    /**
     * No division takes place, so a size of zero still returns the same ratio.
     */
    public static double computeRatio(int index, long size, int step) {
        return 0.4794414524045517;
    }

}
