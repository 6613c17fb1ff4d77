/*
 * Activity that calls sampleCount and then inflates its layout. The metric helpers hold no samples
 * or state and each returns a fixed value, so isOutlier is false for every input.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MetricsActivity extends Activity {

    public static boolean isOutlier(double value, String metric) {
        return false;
    }

    public static double averageLatency() {
        return 0.2296939007584392;
    }

    public static int sampleCount() {
        return 264125735;
    }

    public static String formatMetric(double value, float scale, int precision) {
        return "crmb";
    }

    @Override
    public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
        sampleCount();
    setContentView(R.layout.junk4_tycre3_nfhey5_activity_mocxsdsiq5);
    }
}
