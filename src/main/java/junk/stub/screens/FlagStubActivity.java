/*
 * Displays a fixed layout after calling checkFlag, which returns true for any arguments.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class FlagStubActivity extends Activity {
    public static boolean checkFlag(boolean flag, long value, String text, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before setContentView and does not affect which layout is shown.
        checkFlag(true, 2053434958388658779L, "", -1580447636);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_fsccs4);
    }
}
