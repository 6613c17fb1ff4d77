/*
 * Sets a fixed layout and then calls computeToken, which returns a fixed long regardless of its
 * arguments.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TokenStubActivity extends Activity {
    /**
     * Returns true for any count.
     */
    public static boolean isEnabled(int count) {
        return true;
    }

    public static long computeToken(int count, double ratio) {
        return -5575387489800748584L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_pppussxd11);
        computeToken(-1869237252, 0.7773213298671938);
    }
}
