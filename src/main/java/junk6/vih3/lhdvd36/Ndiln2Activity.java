/*
 * Activity that calls an empty applyLayout before showing its own layout, so no layout settings
 * take effect.
 */
package junk6.vih3.lhdvd36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ndiln2Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(true, true, 0.85151374f);
        setContentView(R.layout.junk6_vih3_lhdvd36_activity_ndiln2);
    }

    /**
     * Has no body, and flag, flag2 and scale are never read.
     */
    public static void applyLayout(boolean flag, boolean flag2, float scale) {
    }
}
