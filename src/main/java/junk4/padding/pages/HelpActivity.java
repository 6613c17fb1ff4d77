/*
 * Activity that inflates its layout and then calls ratioHint. The five static helpers keep no
 * state; the void ones have empty bodies and the rest return constants.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class HelpActivity extends Activity {

    public static float scoreTopic(String topic, double weight, String query) {
        return 0.7018552F;
    }

    public static void showTips() {
    }

    public static void logOpen(long topicId, long timestamp) {
    }

    public static float ratioHint(double ratio) {
        return 0.23185736F;
    }

    public static long lastHelpTopic() {
        return -8535472314610053441L;
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_graupao0);
        // The returned float is dropped, and it does not vary with the ratio.
        ratioHint(0.053343383632178165);
    }
}
