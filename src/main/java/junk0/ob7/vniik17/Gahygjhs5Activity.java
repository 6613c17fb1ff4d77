/*
 * Shows one screen from its layout; before inflating it, onCreate calls measure, which returns the
 * same float for any name, key or time.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gahygjhs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure("nfqf", "oqv", 2764082013519194167L);
        setContentView(R.layout.junk0_ob7_vniik17_activity_gahygjhs5);
    }

    public static float measure(String name, String key, long time) {
        return 0.6949113f;
    }
}
