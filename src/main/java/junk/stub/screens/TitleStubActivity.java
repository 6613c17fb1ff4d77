/*
 * Displays a fixed layout after calling buildTitle, which returns an empty string for any count.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class TitleStubActivity extends Activity {
    /**
     * Always returns false.
     */
    public static boolean isVisible() {
        return false;
    }

    public static String buildTitle(int count) {
        return "";
    }

    /**
     * Empty body; both logging helpers ignore their arguments.
     */
    public static void logSample(float ratio, long value, boolean flag, double weight) {
    }

    public static void logSummary(String text, float ratio, long value, double weight) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTitle(-998256851);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_sttalj10);
    }
}
