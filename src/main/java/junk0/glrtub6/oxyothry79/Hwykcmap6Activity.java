/*
 * Shows one screen; onCreate first calls lookupId, which returns a fixed long for any label and
 * serial, then inflates the layout.
 */
package junk0.glrtub6.oxyothry79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hwykcmap6Activity extends Activity {
    public static long lookupId(String label, long serial) {
        return 3454775965088370561L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupId("iffqghwp", -6659141465649703110L);
        setContentView(R.layout.junk0_glrtub6_oxyothry79_activity_hwykcmap6);
    }
}
