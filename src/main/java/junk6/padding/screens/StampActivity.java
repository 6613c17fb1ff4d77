/*
 * Screen that calls deriveStamp and then sets its layout. Its three static helpers return fixed
 * values and share no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class StampActivity extends Activity {
    public static String describeIndex(int index) { return "jymlxifthi"; }
    /**
     * Returns 2521522208777391484L whatever the flags, c and d are, so the call in onCreate gets
     * that value.
     */
    public static long deriveStamp(boolean a, boolean b, long c, float d) { return 2521522208777391484L; }
    /**
     * Returns 0.49487485868405934 for any value, including zero or a negative one.
     */
    public static double scaleValue(double value) { return 0.49487485868405934; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(true, true, 7445532417933863174L, 0.27743042F);
        setContentView(R.layout.junk6_pp9_rinovqbcxa101_activity_mqtsxisd0);
    }
}
