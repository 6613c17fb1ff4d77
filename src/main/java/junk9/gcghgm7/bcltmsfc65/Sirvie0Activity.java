/*
 * Inflates one layout on creation; the static page helpers return fixed numbers and logPagePreview
 * does nothing, so no state passes between them.
 */
package junk9.gcghgm7.bcltmsfc65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sirvie0Activity extends Activity {
    public static long getPageCountLimit() {
        return -3308489021282745944L;
    }

    /**
     * Empty body: nothing is logged or stored for any input.
     */
    public static void logPagePreview(float size, float height, String readahead, int batch) {
    }

    public static double computePageSpacing(long size, int contrast, long height) {
        return 0.5760090558590052;
    }

    public static long computePageStride(float offsets, long spacing, double height) {
        return -5957521069565110466L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spacing result is dropped; the large long arguments never enter arithmetic, so no
        // overflow can occur.
        computePageSpacing(-164974597331352740L, 400912879, -2871280646426798318L);
        setContentView(R.layout.junk9_gcghgm7_bcltmsfc65_activity_sirvie0);
    }
}
