/*
 * Sets one fixed layout on creation after calling a static helper that returns the same int for
 * any arguments.
 */
package junk4.gqtu5.ebdtualn18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fdnenyt7Activity extends Activity {
    public static int measureOffset(String label, float scale, boolean enabled) {
        return -1497016684;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded.
        measureOffset("oqvfnlsaf", 0.60349214F, true);
        setContentView(R.layout.junk4_gqtu5_ebdtualn18_activity_fdnenyt7);
    }
}
