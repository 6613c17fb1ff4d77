/*
 * Displays a fixed layout after calling buildHint, which returns an empty string for any input.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class HintStubActivity extends Activity {
    public static String buildHint(long value, boolean flag, int count, float ratio) {
        return "";
    }

    /**
     * Returns an empty string and ignores its arguments.
     */
    public static String buildNote(boolean flag, String text, long value) {
        return "";
    }

    /**
     * Returns a fixed long whatever the arguments are.
     */
    public static long computeDelay(float ratio, boolean flag, String text, long value) {
        return -7845984535475200916L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildHint(6186538724870643504L, false, 1602566586, 0.59155285f);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_ukqeg3);
    }
}
