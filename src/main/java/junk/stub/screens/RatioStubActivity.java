/*
 * Sets a fixed layout, then calls computeRatio, which returns a constant float for any input.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class RatioStubActivity extends Activity {
    public static float computeRatio(boolean flag, long value) {
        return 0.561854f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_oukkxsm2);
        computeRatio(false, 4578005079608978722L);
    }
}
