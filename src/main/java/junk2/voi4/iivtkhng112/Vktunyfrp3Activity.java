/*
 * Sets its layout and then calls applyPreset with four fixed values; the method body is empty.
 */
package junk2.voi4.iivtkhng112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Vktunyfrp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_voi4_iivtkhng112_activity_vktunyfrp3);
        Vktunyfrp3Activity.applyPreset(0.34755045F, false, -1833345425, 6884248404162266267L);
    }

    /**
     * No preset is applied: the empty body ignores the limit, flag, threshold and quantity.
     */
    public static void applyPreset(float limit, boolean enabled, int threshold, long quantity) {
    }
}
