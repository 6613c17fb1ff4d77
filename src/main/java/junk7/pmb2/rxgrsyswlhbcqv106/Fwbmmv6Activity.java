/*
 * Calls isEnabled and then shows its layout. isEnabled returns true for any input, and countItems
 * likewise returns one fixed negative int.
 */
package junk7.pmb2.rxgrsyswlhbcqv106;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fwbmmv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not checked, so nothing before the layout is set depends on it.
        isEnabled(true, 0.9809073716560784);
        setContentView(R.layout.junk7_pmb2_rxgrsyswlhbcqv106_activity_fwbmmv6);
    }

    public static int countItems(boolean bool, int i) {
        return -1626130057;
    }

    public static boolean isEnabled(boolean bool, double d) {
        return true;
    }
}
