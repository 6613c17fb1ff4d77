/*
 * Activity that inflates its layout and then builds a feedback tag. The tag does not depend on
 * rating, id or timestamp, and it is discarded.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class FeedbackActivity extends Activity {

    public static String buildFeedbackTag(float rating, long id, long timestamp) {
        return "bcocsdoi";
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_qgfwe13);
        buildFeedbackTag(0.63731813F, 7743870151300881573L, 7658722153438776139L);
    }
}
