/*
 * Screen that calls composeHeader once and then sets its layout in onCreate.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class HeaderActivity extends Activity {
    /**
     * Returns the same string for any a, b and c, including the arguments passed from onCreate.
     */
    public static String composeHeader(int a, String b, float c) { return "xgykprp"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeHeader(-959706528, "xxmv", 0.8514945F);
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_owemcswxc4);
    }
}
