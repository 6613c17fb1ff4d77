/*
 * Screen that calls defaultLimit and then sets its layout. Both static helpers take no input, and
 * each returns its own fixed int.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class LimitActivity extends Activity {
    public static int baseCount() { return -611604614; }
    /**
     * Returns -1354901986 on every call and reads no state.
     */
    public static int defaultLimit() { return -1354901986; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLimit();
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_rsqwnvc1);
    }
}
