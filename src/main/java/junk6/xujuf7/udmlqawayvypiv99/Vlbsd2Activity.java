/*
 * Activity that inflates its layout and then estimates a span.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vlbsd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_vlbsd2);
        estimateSpan();
    }

    /**
     * Always returns the same negative long, and nothing is measured.
     */
    public static long estimateSpan() {
        return -2418296791549368141L;
    }
}
