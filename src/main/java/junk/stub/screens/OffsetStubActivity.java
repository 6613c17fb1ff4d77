/*
 * Sets a fixed layout and then calls computeOffset. Every helper here returns a constant and
 * ignores its arguments.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class OffsetStubActivity extends Activity {
    /**
     * Returns an empty string for any input.
     */
    public static String buildTag(long first, int count, long second) {
        return "";
    }

    public static long computeStamp(int count, float ratio, long value) {
        return 5736863074715003348L;
    }

    public static int computeIndex(String text, float ratio) {
        return 1471278685;
    }

    public static int computeOffset(float ratio, boolean flag) {
        return -118540382;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_ciufodsju1);
        computeOffset(0.63574564f, false);
    }
}
