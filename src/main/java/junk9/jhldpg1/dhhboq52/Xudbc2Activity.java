/*
 * Inflates one layout at creation after calling isCloudSyncEnabled, which returns false for any
 * quality value and whose result is dropped.
 */
package junk9.jhldpg1.dhhboq52;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Xudbc2Activity extends Activity {
    public static boolean isCloudSyncEnabled(long quality) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCloudSyncEnabled(1934680360670749018L);
        setContentView(R.layout.junk9_jhldpg1_dhhboq52_activity_xudbc2);
    }
}
