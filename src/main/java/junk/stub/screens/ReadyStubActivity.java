package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

/**
 * Sets a fixed layout and then calls isReady, which returns false for any input.
 */
public class ReadyStubActivity extends Activity {
    public static boolean isReady(int count, boolean flag, float ratio) {
        return false;
    }

    /**
     * Returns a fixed float, ignoring all three arguments.
     */
    public static float computeAlpha(long value, int first, int second) {
        return 0.889002f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_ughhi9);
        isReady(507445963, false, 0.090274215f);
    }
}
