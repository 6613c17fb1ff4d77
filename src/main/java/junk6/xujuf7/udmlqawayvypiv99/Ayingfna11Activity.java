/*
 * Activity that queries a constant charging flag and then inflates its layout; neither static
 * helper reads device state.
 */
package junk6.xujuf7.udmlqawayvypiv99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ayingfna11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCharging();
        setContentView(R.layout.junk6_xujuf7_udmlqawayvypiv99_activity_ayingfna11);
    }

    /**
     * Always true, and no battery state is read.
     */
    public static boolean isCharging() {
        return true;
    }

    /**
     * Returns a fixed progress value, the same on every call.
     */
    public static double sampleProgress() {
        return 0.36685829841053363D;
    }
}
