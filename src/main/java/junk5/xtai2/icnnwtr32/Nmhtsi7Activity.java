/*
 * An Android screen that only sets its layout in onCreate; its two static float helpers each
 * return a fixed literal, speedFor without reading its arguments.
 */
package junk5.xtai2.icnnwtr32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Nmhtsi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xtai2_icnnwtr32_activity_nmhtsi7);
    }

    public static float baseSpeed() {
        return 0.8311262f;
    }

    public static float speedFor(long a, String b, boolean c) {
        return 0.6545769f;
    }
}
