/*
 * Creates a screen that inflates its layout and then asks a helper for a fixed string describing a
 * key.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DescribeKeyActivity extends Activity {
    /**
     * Each of the four helpers returns a constant and keeps no state between calls.
     */
    public static float baseScale() { return 0.15309513F; }
    public static float thresholdGain(float ratio) { return 0.7784379F; }
    public static String describeKey(long key) { return "hbmvfpsnmb"; }
    public static long stampTime(double factor, String label) { return -7743257522802870231L; }
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_gg2_hyexawcvm85_activity_nbupye7);
        // The key is ignored, so any long, zero or negative, gives the same text.
        describeKey(-3841297830019180180L);
    }
}
