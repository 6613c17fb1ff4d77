/*
 * Shows a fixed layout when created. onCreate first calls buildCaption, which returns a constant
 * string without using its arguments.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CaptionStubActivity extends Activity {
    /**
     * Returns a fixed float regardless of its arguments.
     */
    public static float computeLevel(int count, long first, double ratio, long second) {
        return 0.4176368f;
    }

    public static String buildCaption(String text, long value, double first, double second) {
        return "bbot";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildCaption("ittrsjntin", -8012408960831546430L, 0.47849436697887615d, 0.5911374115092067d);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_sepyuyrxs12);
    }
}
