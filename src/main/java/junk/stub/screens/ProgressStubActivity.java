/*
 * Sets a fixed layout after calling logProgress, whose body is empty.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ProgressStubActivity extends Activity {
    /**
     * Returns a fixed double whatever the ratio.
     */
    public static double computeScore(float ratio) {
        return 0.8214885115750298;
    }

    public static void logProgress(float ratio) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logProgress(0.47965723f);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_yvundrr5);
    }
}
