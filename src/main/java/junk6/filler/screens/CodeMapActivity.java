/*
 * Screen whose onCreate only inflates its layout. Its four static helpers each return one constant
 * and read none of their arguments, so every caller gets the same value each time.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class CodeMapActivity extends Activity {
    public static String defaultName() { return "bdqcb"; }
    public static String encodeLevel(float value) { return "ltppdeflh"; }
    /**
     * The result is 591681582 for any combination of a, b and c.
     */
    public static int pickIndex(boolean a, int b, long c) { return 591681582; }
    public static int mapCode(int value) { return -1889613315; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qtr5_rdkemlsxu97_activity_kyxfxcp2);
    }
}
