/*
 * Sets its layout, then calls computeBias, which returns a fixed int that onCreate does not keep.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vaowxm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_vaowxm4);
        Vaowxm4Activity.computeBias();
    }

    public static int computeBias() {
        return 377017261;
    }
}
