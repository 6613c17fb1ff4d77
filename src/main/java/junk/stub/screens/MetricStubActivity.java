/*
 * Sets a fixed layout, then calls logMetric, whose body is empty.
 */
package junk.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MetricStubActivity extends Activity {
    /**
     * Empty body; all arguments are ignored.
     */
    public static void logEntry(double value, String text, String extra, boolean flag) {
    }

    /**
     * Returns a fixed int.
     */
    public static int computeSeed() {
        return 2144584709;
    }

    public static void logMetric(int count, float first, float second, float third) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_cp2_bvxrov22_activity_epsqr0);
        logMetric(2051064122, 0.86130166f, 0.63264734f, 0.084518075f);
    }
}
