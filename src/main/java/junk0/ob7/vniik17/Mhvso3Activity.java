/*
 * Shows one screen from its layout, then calls isEnabled, which answers true for any int, negative
 * ones included; getHeading returns a fixed string.
 */
package junk0.ob7.vniik17;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mhvso3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ob7_vniik17_activity_mhvso3);
        isEnabled(-519386762);
    }

    public static String getHeading() {
        return "fqxqwqmtb";
    }

    public static boolean isEnabled(int value) {
        return true;
    }
}
