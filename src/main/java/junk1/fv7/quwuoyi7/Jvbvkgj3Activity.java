/*
 * Activity whose onCreate calls gateOpen with a false flag, which still returns true, and then
 * sets its layout.
 */
package junk1.fv7.quwuoyi7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Jvbvkgj3Activity extends Activity {

    public static boolean gateOpen(boolean flag, long seed, float scale) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gateOpen(false, 4847514630962112560L, 0.85483253F);
        setContentView(R.layout.junk1_fv7_quwuoyi7_activity_jvbvkgj3);
    }

}
